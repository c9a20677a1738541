// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	private final Entity shooter;

	public Projectile(EntityType type, Location location, Entity shooter) {
		super(type, location);
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
