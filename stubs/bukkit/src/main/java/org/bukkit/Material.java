// Stand-in of the Bukkit API (stubs/bukkit).
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, WATER, LAVA, CHEST, TNT, STRING, REDSTONE_TORCH_ON, DIAMOND
}
