// Bukkit stand-in: a plugin, its server and its data folder's config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.LinkedHashMap;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        dataFolder.mkdirs();
        configFile = new File(dataFolder, "config.yml");
        reloadConfig();
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration();
        try (Reader reader = new FileReader(configFile)) {
            config.putAll(new Yaml().load(reader));
        } catch (IOException e) {
            // no file yet: an empty config
        }
    }

    public void saveConfig() {
        try (Writer writer = new FileWriter(configFile)) {
            new Yaml().dump(new LinkedHashMap<>(config), writer);
        } catch (IOException e) {
            // Bukkit logs a failed save instead of throwing.
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        return false;
    }

    public void setEnabled(boolean enabled) {
        // Disabling does nothing here; Bukkit would call onDisable.
        if (enabled) {
            onEnable();
        }
    }
}
