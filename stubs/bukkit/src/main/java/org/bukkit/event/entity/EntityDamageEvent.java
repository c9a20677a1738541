// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Carries no damage amount, unlike Bukkit's event with getDamage.
 */
public class EntityDamageEvent extends EntityEvent<Entity> {
	public enum DamageCause {
		BLOCK_EXPLOSION, ENTITY_EXPLOSION, PROJECTILE, FALL
	}

	private final DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause) {
		super(entity);
		this.cause = cause;
	}

	public DamageCause getCause() {
		return cause;
	}
}
