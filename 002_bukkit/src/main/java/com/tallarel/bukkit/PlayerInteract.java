/*
 * Cancels inventory clicks whose slot type is ARMOR, so a click landing on an armor slot has no
 * effect.
 */
package com.tallarel.bukkit;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;

public class PlayerInteract implements Listener {
	@SuppressWarnings("unused")
	public static Main plugin;
	@EventHandler
	 public void onInventoryClick(InventoryClickEvent e) {
	if(e.getSlotType() == InventoryType.SlotType.ARMOR) {
	 e.setCancelled(true);
	 }
	 }
	}
