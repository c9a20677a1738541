// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private final EntityType type;
	private final UUID uniqueId = UUID.randomUUID();
	private Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
	}

	public EntityType getType() {
		return type;
	}

	public String getName() {
		return type.name();
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
	}

	/**
	 * Only prints; Bukkit's setFireTicks sets the burn time.
	 */
	public void setFireTicks(int ticks) {
		Bukkit.getServer().print(getName() + " burns for " + ticks + " ticks");
	}
}
