// Stand-in for Bukkit's JavaPlugin: config.yml in the data folder, over the jar's config.yml as defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;
    private FileConfiguration config;

    // Called by the stand-in server before onEnable, as a real server's plugin loader does.
    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            YamlConfiguration yaml = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
            // Throws when the jar has no config.yml, where Bukkit just loads no defaults.
            yaml.setDefaults(YamlConfiguration.loadConfiguration(
                    new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8)));
            config = new FileConfiguration(yaml);
        }
        return config;
    }

    public void saveConfig() {
        // A failed save throws here; Bukkit logs it instead.
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
