// Stand-in of the Bukkit API (stubs/bukkit).
package org.bukkit.entity;

import org.bukkit.Location;

public class HumanEntity extends Entity {
	public HumanEntity(EntityType type, Location location) {
		super(type, location);
	}
}
