// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, WATER, LAVA, CHEST, TNT, STRING, REDSTONE_TORCH_ON, DIAMOND
}
