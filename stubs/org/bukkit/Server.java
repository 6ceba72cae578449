// Bukkit stand-in: a console server for the plugin in plugin.yml, run by lines of
// "<player> /<command> [arguments]".
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Map> commands;
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.setEnabled(true);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void dispatch(String line) {
        String[] words = line.trim().split("\\s+/?");
        if (words.length < 2) {
            return;
        }
        String name = words[1].toLowerCase();
        if (!commands.containsKey(name)) {
            System.out.println("Unknown command: /" + name);
        } else if (!plugin.onCommand(new CommandSender(words[0]), new Command(name), name, Arrays.copyOfRange(words, 2, words.length))) {
            // Bukkit sends this usage to the sender with <command> replaced by the label; this
            // stub prints the text unchanged.
            System.out.println(commands.get(name).get("usage"));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args.length > 0 ? args[0] : "plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.dispatch(in.nextLine());
        }
    }
}
