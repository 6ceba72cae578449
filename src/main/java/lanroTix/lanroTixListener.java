/*
 * Listener with no event handlers; the constructor ignores its plugin argument.
 */
package lanroTix;

import org.bukkit.event.Listener;

public class lanroTixListener implements Listener {
    
    public lanroTixListener(lanroTix_2 plugin) {
    }
    
}
