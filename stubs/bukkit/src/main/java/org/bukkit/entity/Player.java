// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends HumanEntity implements CommandSender {
	public final Set<String> permissions = new HashSet<>();
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/**
	 * Only nodes added by "perm" count; Bukkit also weighs operator status and defaults.
	 */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	/**
	 * Empty; Bukkit's resends the inventory to the client.
	 */
	public void updateInventory() {
	}

	// Health is not kept: 0 is death, with everything carried as the drops, and then an empty inventory.
	public void setHealth(double health) {
		if (health > 0) {
			return;
		}
		Bukkit.getServer().print(name + " died");
		List<ItemStack> drops = inventory.stacks();
		if (inventory.getHelmet() != null) {
			drops.add(inventory.getHelmet());
		}
		Bukkit.getServer().getPluginManager().callEvent(new PlayerDeathEvent(this, drops));
		inventory.clear();
		Bukkit.getServer().print(name + " dropped " + drops);
	}
}
