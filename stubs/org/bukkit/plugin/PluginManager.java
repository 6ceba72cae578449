// Bukkit stand-in: keeps listeners under their plugin until it is disabled.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<Listener, JavaPlugin> listeners = new HashMap<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    public void disablePlugin(JavaPlugin plugin) {
        // Unlike Bukkit, only drops listeners; onEnable's plugin is never disabled.
        listeners.values().removeIf(plugin::equals);
    }

    public Set<Listener> getListeners() {
        return listeners.keySet();
    }
}
