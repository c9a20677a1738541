// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.Bukkit;

public interface CommandSender {
	String getName();

	/**
	 * Only prints; Bukkit delivers it to the sender.
	 */
	default void sendMessage(String message) {
		Bukkit.getServer().print(getName() + " <- " + message);
	}
}
