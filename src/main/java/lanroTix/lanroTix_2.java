/*
 * Runs one poll at a time and keeps all of its state in the plugin config. Startvote stores the
 * poll name and sets poll.active to 1. Vote records each sender's choice under poll.voters, keyed
 * by sender name. Endvote sets the flag back to 0. onEnable registers the listener only while the
 * flag is 1, so starting or ending a poll saves and reloads the config, then disables and
 * re-enables the plugin to run that check again.
 */
package lanroTix;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class lanroTix_2 extends JavaPlugin {
    
    @Override
    public void onEnable() {
        // A missing key reads as 0, so a fresh config registers no listener; only the exact value
        // 1 counts as an active poll.
        if(this.getConfig().getInt("poll.active") == 1){
            this.getServer().getPluginManager().registerEvents(new lanroTixListener(this), this);
        }
    }
    
    /**
     * Returning false makes Bukkit print the command's usage text; each branch does that only when
     * the argument count is wrong.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if(cmd.getName().equalsIgnoreCase("Startvote")){
            // Expects exactly one argument, the poll name; voters from an earlier poll stay in the
            // config because nothing here clears poll.voters.
            if(args.length == 1){
                String name = args[0];
                this.getConfig().set("poll.name", name);
                this.getConfig().set("poll.active", 1);
                sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.BLUE + "You started the poll " + ChatColor.RED + name);
                sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.BLUE + "It will not end until you run the command " + ChatColor.RED + "/endvote");
                // Saving must come before the reload, or the reload would throw away the values
                // just set in memory.
                this.saveConfig();
                this.reloadConfig();
                // Re-enable the plugin so onEnable picks up the new poll state
                this.getServer().getPluginManager().disablePlugin(this);
                this.setEnabled(true);
                return true;
                
            } else {
                
                return false; 
            }
            
        }else if(cmd.getName().equalsIgnoreCase("Vote")){
            if(args.length == 1){
                if(this.getConfig().getInt("poll.active") == 1){
                    String sname = sender.getName();

                    // The voter's key is their sender name, so a second vote from the same name is
                    // refused.
                    if(this.getConfig().contains("poll.voters." + sname)){
                        sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.RED + "You can't vote twice!");
                        return true;
                    }
                    
                    String votee = args[0];
                    // The argument is stored as given, so any string is accepted as a choice.
                    this.getConfig().set("poll.voters." + sname, votee);
                    sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.BLUE + "Thanks for voting! Your vote has been recorded.");
                    this.saveConfig();
                    return true;
                    
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.RED + "Sorry, we're not having a poll right now!");
                    return true;
                }
               
            } else {
                
                return false; 
            }
            
        }else if(cmd.getName().equalsIgnoreCase("Endvote")){
            if(args.length == 0){
                if(this.getConfig().getInt("poll.active") == 1){
                    sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.RED + "You closed all polls!");
                    sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.RED + "Please check the config.yml for poll results!");
                    sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.RED + "Please delete the config file before beginning another vote!");
                    // Only the flag is cleared; the recorded votes stay in config.yml as the
                    // results.
                    this.getConfig().set("poll.active", 0);
                    this.saveConfig();
                    this.reloadConfig();
                    // Re-enable the plugin so onEnable picks up the new poll state
                    this.getServer().getPluginManager().disablePlugin(this);
                    this.setEnabled(true);
                    return true;
                    
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[lanroTix] " + ChatColor.RED + "No polls to end!");
                    return true;
                }
               
            } else {
                
                return false; 
            }
            
        }
        // Command names not matched above also return false.
        return false; 
    }
    
}
