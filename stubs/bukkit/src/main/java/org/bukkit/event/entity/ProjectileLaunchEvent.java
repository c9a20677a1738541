// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class ProjectileLaunchEvent extends EntityEvent<Projectile> {
	public ProjectileLaunchEvent(Projectile projectile) {
		super(projectile);
	}
}
