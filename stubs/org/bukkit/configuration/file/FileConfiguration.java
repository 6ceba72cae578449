// Bukkit stand-in: a plugin's settings, kept under their dotted paths.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    public int getInt(String path) {
        return (Integer) getOrDefault(path, 0);
    }

    public void set(String path, Object value) {
        put(path, value);
    }

    public boolean contains(String path) {
        return containsKey(path);
    }
}
