// Bukkit stand-in: chat colours, as colour codes.
package org.bukkit;

public enum ChatColor {
    GREEN, BLUE, RED;

    @Override
    public String toString() {
        return "\u00a7" + "a9c".charAt(ordinal());
    }
}
