// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent<Entity> {
	private final List<Block> blocks;

	/**
	 * No yield, unlike Bukkit's event.
	 */
	public EntityExplodeEvent(Entity source, List<Block> blocks) {
		super(source);
		this.blocks = blocks;
	}

	public List<Block> blockList() {
		return blocks;
	}
}
