// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryType.SlotType;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final SlotType slotType;

	/**
	 * No slot or clicked item, unlike Bukkit's event.
	 */
	public InventoryClickEvent(HumanEntity whoClicked, SlotType slotType) {
		this.whoClicked = whoClicked;
		this.slotType = slotType;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}

	public SlotType getSlotType() {
		return slotType;
	}
}
