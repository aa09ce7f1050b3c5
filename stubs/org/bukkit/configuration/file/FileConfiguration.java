// Stand-in for Bukkit's FileConfiguration, wrapping a YamlConfiguration from org.bspfsystems.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
    private final YamlConfiguration yaml;

    public FileConfiguration(YamlConfiguration yaml) {
        this.yaml = yaml;
    }

    public FileConfigurationOptions options() {
        return new FileConfigurationOptions(yaml);
    }

    public int getInt(String path) {
        return yaml.getInt(path);
    }

    public boolean getBoolean(String path) {
        return yaml.getBoolean(path);
    }

    // Makes the folders it needs, as Bukkit's save does.
    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        yaml.save(file);
    }
}
