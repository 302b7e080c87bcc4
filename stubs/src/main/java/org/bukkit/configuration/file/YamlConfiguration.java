// Stand-in for the Bukkit API: loads a configuration from a YAML file; a missing file loads empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				Map<String, Object> values = new Yaml().load(in);
				if (values != null) {
					cfg.values.putAll(values);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return cfg;
	}
}
