// Stand-in for Bukkit's JavaPlugin: its description from plugin.yml, its data folder plugins/<name>
// and config.yml there over the jar's defaults, all handed on to yamlconfiguration.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(resource("plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return new File("plugins", description.getName());
	}

	public Command getCommand(String name) {
		return commands.computeIfAbsent(name,
				n -> description.getUsage(n) == null ? null : new Command(n, description.getUsage(n)));
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			getConfig().yaml.save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			// Bukkit logs a failed save instead of throwing.
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		File file = new File(getDataFolder(), "config.yml");
		YamlConfiguration yaml = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		yaml.setDefaults(YamlConfiguration.loadConfiguration(resource("config.yml")));
		config = new FileConfiguration(yaml);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** A file of the plug-in's jar, as Bukkit's getResource gives it. */
	public static Reader resource(String name) {
		// A missing file throws NullPointerException here, where Bukkit's getResource gives null.
		return new InputStreamReader(JavaPlugin.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8);
	}
}
