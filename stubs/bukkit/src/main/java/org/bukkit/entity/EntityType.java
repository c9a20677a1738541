// Bukkit API stand-in.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARROW, EGG, PRIMED_TNT, CREEPER, CHICKEN, ZOMBIE
}
