// Stand-in of the Bukkit API (stubs/bukkit).
package org.bukkit.entity;

import org.bukkit.Location;

public class Creeper extends Entity {
	public Creeper(Location location) {
		super(EntityType.CREEPER, location);
	}
}
