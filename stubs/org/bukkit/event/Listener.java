// Bukkit stand-in: the marker of an event listener.
package org.bukkit.event;

public interface Listener {
}
