// Stand-in for Bukkit's PluginDescriptionFile: plugin.yml, read by yamlconfiguration.
package org.bukkit.plugin;

import java.io.Reader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
	private final YamlConfiguration yaml;

	public PluginDescriptionFile(Reader reader) {
		yaml = YamlConfiguration.loadConfiguration(reader);
	}

	public String getName() {
		return yaml.getString("name");
	}

	public String getVersion() {
		return yaml.getString("version");
	}

	public String getMain() {
		return yaml.getString("main");
	}

	/** The usage line of a command that plugin.yml declares, or null for a name it does not declare. */
	public String getUsage(String command) {
		return yaml.contains("commands." + command) ? yaml.getString("commands." + command + ".usage", "/<command>") : null;
	}
}
