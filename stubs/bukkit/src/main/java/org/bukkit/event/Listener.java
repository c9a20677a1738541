// Stand-in of the Bukkit API (stubs/bukkit).
package org.bukkit.event;

public interface Listener {
}
