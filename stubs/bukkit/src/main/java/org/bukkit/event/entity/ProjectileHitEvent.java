// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class ProjectileHitEvent extends EntityEvent<Projectile> {
	public ProjectileHitEvent(Projectile projectile) {
		super(projectile);
	}
}
