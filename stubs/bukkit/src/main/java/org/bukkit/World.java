// Bukkit world stand-in: blocks by position, explosions and spawns.
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityExplodeEvent;

public class World {
	private final Map<String, Block> blocks = new LinkedHashMap<>();

	public Block getBlockAt(Location location) {
		return blocks.computeIfAbsent(location.toString(), key -> new Block(location));
	}

	/**
	 * Returns nothing and touches only blocks; Bukkit's createExplosion returns a boolean and also
	 * harms entities.
	 */
	public void createExplosion(Location location, float power) {
		explode(location, power, null);
	}

	// The blocks in reach are the non-AIR ones within power blocks of the centre on each axis.
	void explode(Location at, float power, Entity source) {
		Bukkit.getServer().print("explosion at " + at + " power " + power);
		List<Block> inReach = new ArrayList<>();
		for (Block block : blocks.values()) {
			Location l = block.getLocation();
			if (block.getType() != Material.AIR && Math.abs(l.x - at.x) <= power && Math.abs(l.y - at.y) <= power
					&& Math.abs(l.z - at.z) <= power) {
				inReach.add(block);
			}
		}
		if (!Bukkit.getServer().getPluginManager().callEvent(new EntityExplodeEvent(source, inReach)).isCancelled()) {
			for (Block block : inReach) {
				block.setType(Material.AIR);
			}
		}
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getConstructor(Location.class).newInstance(location);
			Bukkit.getServer().print("spawned " + entity.getType() + " at " + location);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
