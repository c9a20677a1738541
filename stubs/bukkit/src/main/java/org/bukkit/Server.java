// Bukkit server stand-in: it loads the plug-in whose plugin.yml is on the class
// path and plays console lines, one action of a player or of the world a line, printing what happens.
package org.bukkit;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * A class that also plays console lines; Bukkit's Server is an interface.
 */
public class Server {
	private final PrintStream out;
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Projectile> projectiles = new ArrayList<>();

	private Server(PrintStream out) {
		this.out = out;
		Bukkit.server = this;
		Logger root = Logger.getLogger("");
		for (Handler handler : root.getHandlers()) {
			root.removeHandler(handler);
		}
		root.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
	}

	public static void main(String[] args) throws Exception {
		run(new InputStreamReader(System.in, StandardCharsets.UTF_8), new PrintStream(System.out, true, StandardCharsets.UTF_8));
	}

	// Plays the lines as the console does and gives back what the host printed.
	public static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		run(new StringReader(String.join("\n", lines)), new PrintStream(out, true, StandardCharsets.UTF_8));
		return out.toString(StandardCharsets.UTF_8);
	}

	// Enables the plug-in, plays every line of the input, then disables it.
	public static void run(Reader in, PrintStream out) throws Exception {
		Server server = new Server(out);
		JavaPlugin plugin = JavaPlugin.load();
		plugin.onEnable();
		BufferedReader reader = new BufferedReader(in);
		for (String line; (line = reader.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			boolean known;
			try {
				known = server.play(line.split("\\s+"), plugin);
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				known = false;
			}
			if (!known) {
				out.println("unknown: " + line);
			}
		}
		plugin.onDisable();
	}

	private boolean play(String[] w, JavaPlugin plugin) {
		switch (w[0]) {
			case "join" -> players.put(w[1], new Player(w[1], w.length > 2 ? at(w, 2) : new Location(world, 0, 64, 0)));
			case "perm" -> player(w[1]).permissions.add(w[2]);
			case "give" -> player(w[1]).getInventory().addItem(new ItemStack(Material.valueOf(w[2]), count(w, 3)));
			case "hold" -> player(w[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(w[2]), count(w, 3)));
			case "wear" -> player(w[1]).getInventory().setHelmet(new ItemStack(Material.valueOf(w[2])));
			case "inv" -> print(w[1] + " " + player(w[1]).getInventory());
			case "click" -> pluginManager.callEvent(new PlayerInteractEvent(player(w[1]), Action.valueOf(w[2])));
			case "kill" -> player(w[1]).setHealth(0);
			case "damage" -> damage(new EntityDamageEvent(player(w[1]), DamageCause.valueOf(w[2])));
			case "slot" -> pluginManager.callEvent(new InventoryClickEvent(player(w[1]), SlotType.valueOf(w[2])));
			case "shoot" -> {
				Player shooter = player(w[1]);
				Projectile projectile = switch (w[2]) {
					case "ARROW" -> new Arrow(shooter.getLocation(), shooter);
					case "EGG" -> new Projectile(EntityType.EGG, shooter.getLocation(), shooter);
					default -> throw new IllegalArgumentException(w[2]);
				};
				projectiles.add(projectile);
				pluginManager.callEvent(new ProjectileLaunchEvent(projectile));
				print(w[1] + " shot " + w[2] + " " + projectiles.size());
			}
			case "land" -> {
				Projectile projectile = projectiles.get(Integer.parseInt(w[1]) - 1);
				projectile.teleport(at(w, 2));
				pluginManager.callEvent(new ProjectileHitEvent(projectile));
			}
			case "hit" -> {
				Projectile projectile = projectiles.get(Integer.parseInt(w[1]) - 1);
				Player target = player(w[2]);
				projectile.teleport(target.getLocation());
				pluginManager.callEvent(new ProjectileHitEvent(projectile));
				damage(new EntityDamageByEntityEvent(projectile, target, DamageCause.PROJECTILE));
			}
			case "spawn" -> {
				Entity creature = new Entity(EntityType.valueOf(w[1]), at(w, 2));
				if (!pluginManager.callEvent(new CreatureSpawnEvent(creature)).isCancelled()) {
					print("spawned " + w[1] + " at " + creature.getLocation());
				}
			}
			case "explode" -> {
				Location at = at(w, 2);
				world.explode(at, Float.parseFloat(w[5]), switch (w[1]) {
					case "CREEPER" -> new Creeper(at);
					case "PRIMED_TNT" -> new TNTPrimed(at);
					case "NONE" -> null;
					default -> throw new IllegalArgumentException(w[1]);
				});
			}
			case "set" -> world.getBlockAt(at(w, 1)).setType(Material.valueOf(w[4]));
			case "block" -> print(world.getBlockAt(at(w, 1)).toString());
			case "break" -> {
				player(w[1]);
				Block block = world.getBlockAt(at(w, 2));
				if (!pluginManager.callEvent(new BlockBreakEvent(block)).isCancelled()) {
					block.setType(Material.AIR);
				}
			}
			case "cmd" -> {
				CommandSender sender = w[1].equals("console") ? () -> "console" : player(w[1]);
				if (!plugin.getDescription().getCommands().containsKey(w[2])) {
					return false;
				}
				plugin.onCommand(sender, new Command(), w[2], Arrays.copyOfRange(w, 3, w.length));
			}
			case "tick" -> scheduler.tick(count(w, 1));
			default -> {
				return false;
			}
		}
		return true;
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name);
		}
		return player;
	}

	private Location at(String[] w, int i) {
		return new Location(world, Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
	}

	private static int count(String[] w, int i) {
		return w.length > i ? Integer.parseInt(w[i]) : 1;
	}

	private void damage(EntityDamageEvent event) {
		if (!pluginManager.callEvent(event).isCancelled()) {
			print(event.getEntity().getName() + " hurt by " + event.getCause());
		}
	}

	public void print(String line) {
		out.println(line);
	}

	/**
	 * Only prints the message; Bukkit's broadcastMessage sends it to the players and returns how
	 * many received it.
	 */
	public void broadcastMessage(String message) {
		print("[broadcast] " + message);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
