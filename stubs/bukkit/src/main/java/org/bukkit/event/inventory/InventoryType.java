// Stand-in of the Bukkit API (stubs/bukkit).
package org.bukkit.event.inventory;

public class InventoryType {
	public enum SlotType {
		ARMOR, CONTAINER, QUICKBAR, CRAFTING, RESULT, OUTSIDE
	}
}
