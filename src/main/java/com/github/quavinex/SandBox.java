/*
 * Plugin entry point that publishes itself in a static field, creates the economy handler, and
 * wires the minigame listener and the sandbox command. It also writes the default config to disk.
 */
package com.github.quavinex;

import com.github.quavinex.Events.GameInteract;
import com.github.quavinex.Events.StartGame;
import com.github.quavinex.Util.EconomyHandler;
import com.github.quavinex.Util.Items;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SandBox extends JavaPlugin implements Items {

    private EconomyHandler economy;
    public static Plugin instance;

    public Plugin getInstance() {
        return instance;
    }

    public void onEnable() {
        // Must be set first because GameManager's constructor reads config through
        // SandBox.instance.
        instance = this;
        economy = new EconomyHandler(this);
        Bukkit.getPluginManager().registerEvents(new GameInteract(this), this);
        Bukkit.getPluginCommand("sandbox").setExecutor(new StartGame(this));
        // Copying defaults and then saving writes any missing default keys into the config file.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public EconomyHandler getEconomy() {
        return economy;
    }


    public void onDisable() {
    }
}
