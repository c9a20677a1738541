// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

// Slot 0 is the hand; the helmet is apart from the slots.
public class PlayerInventory extends Inventory {
	private ItemStack helmet;

	public PlayerInventory() {
		super(36);
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet;
	}

	public ItemStack getItemInHand() {
		return items[0] == null ? new ItemStack(Material.AIR) : items[0];
	}

	public void setItemInHand(ItemStack item) {
		items[0] = item;
	}

	/**
	 * Unlike Bukkit, this never merges into matching stacks and returns no leftovers, and it
	 * ignores the item when no slot is empty.
	 */
	public void addItem(ItemStack item) {
		for (int i = 1; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	@Override
	public void clear() {
		super.clear();
		helmet = null;
	}

	@Override
	public String toString() {
		return "hand " + Objects.toString(items[0], "none") + " helmet " + Objects.toString(helmet, "none")
				+ " inventory " + super.toString();
	}
}
