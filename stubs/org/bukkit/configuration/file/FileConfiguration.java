// Stand-in for Bukkit's FileConfiguration: hands on to yamlconfiguration's YamlConfiguration.
package org.bukkit.configuration.file;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions;

public class FileConfiguration {
	public final YamlConfiguration yaml;

	public FileConfiguration(YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public YamlConfigurationOptions options() {
		return yaml.options();
	}
}
