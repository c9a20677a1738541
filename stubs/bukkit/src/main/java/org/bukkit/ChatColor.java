// Bukkit API stand-in.
package org.bukkit;

/**
 * Only two of Bukkit's colour codes.
 */
public enum ChatColor {
	BLUE('9'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
