// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class CreatureSpawnEvent extends EntityEvent<Entity> {
	public CreatureSpawnEvent(Entity creature) {
		super(creature);
	}
}
