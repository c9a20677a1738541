// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class HumanEntity extends Entity {
	public HumanEntity(EntityType type, Location location) {
		super(type, location);
	}
}
