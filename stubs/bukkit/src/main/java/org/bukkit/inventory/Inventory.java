// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public class Inventory {
	ItemStack[] items;

	public Inventory(int size) {
		items = new ItemStack[size];
	}

	// As in the host, more contents than slots are refused.
	public void setContents(ItemStack[] contents) {
		if (contents.length > items.length) {
			throw new IllegalArgumentException("Invalid inventory size");
		}
		items = Arrays.copyOf(contents, items.length);
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	public boolean contains(Material type) {
		return contains(type, 1);
	}

	// True when the stacks of that type add up to at least amount.
	public boolean contains(Material type, int amount) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == type) {
				amount -= item.getAmount();
			}
		}
		return amount <= 0;
	}

	// Takes each stack's amount from the first slots that hold its type.
	public void removeItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int left = stack.getAmount();
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] != null && items[i].getType() == stack.getType()) {
					int kept = Math.max(0, items[i].getAmount() - left);
					left -= items[i].getAmount() - kept;
					items[i] = kept == 0 ? null : new ItemStack(stack.getType(), kept);
				}
			}
		}
	}

	public List<ItemStack> stacks() {
		List<ItemStack> stacks = new ArrayList<>();
		for (ItemStack item : items) {
			if (item != null) {
				stacks.add(item);
			}
		}
		return stacks;
	}

	@Override
	public String toString() {
		return stacks().toString();
	}
}
