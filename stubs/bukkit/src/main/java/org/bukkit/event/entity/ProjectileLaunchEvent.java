// Stand-in of the Bukkit API (stubs/bukkit).
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class ProjectileLaunchEvent extends EntityEvent<Projectile> {
	public ProjectileLaunchEvent(Projectile projectile) {
		super(projectile);
	}
}
