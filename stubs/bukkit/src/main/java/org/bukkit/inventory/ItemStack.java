// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;
	private final int amount;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	/**
	 * Equality compares only type and amount, whereas Bukkit's also compares item metadata.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack other && other.type == type && other.amount == amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount);
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}
}
