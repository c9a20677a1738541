// Bukkit settings file stand-in: one YAML file of top-level keys, with defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Path file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(Path file) {
		this.file = file;
		try {
			if (Files.exists(file)) {
				values.putAll(Objects.requireNonNullElse(new Yaml().load(Files.readString(file)), Map.of()));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public Map<String, Object> getDefaults() {
		return defaults;
	}

	// A value in the file wins over its default; a missing key gives 0 or null.
	private Object get(String path) {
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	// Writes the values, and with copyDefaults the defaults that the file lacks.
	public void save() {
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml(options).dump(all));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
