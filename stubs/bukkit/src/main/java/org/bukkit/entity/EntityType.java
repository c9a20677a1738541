// Stand-in of the Bukkit API (stubs/bukkit).
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARROW, EGG, PRIMED_TNT, CREEPER, CHICKEN, ZOMBIE
}
