// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Block {
	private final Location location;
	private final Inventory inventory = new Inventory(27);
	private Material type = Material.AIR;

	public Block(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		Bukkit.getServer().print("block " + location + " " + type);
	}

	public boolean isLiquid() {
		return type == Material.WATER || type == Material.LAVA;
	}

	/**
	 * Null unless a chest; Bukkit's getState always gives a BlockState.
	 */
	public Object getState() {
		return type == Material.CHEST ? new Chest(inventory) : null;
	}

	@Override
	public String toString() {
		return "block " + location + " " + type + (type == Material.CHEST ? " " + inventory : "");
	}
}
