// Stand-in for Bukkit's static entry point to the server; the stand-in server fills in the commands.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public final class Bukkit {
    private static final PluginManager pluginManager = new PluginManager();
    private static final ServicesManager servicesManager = new ServicesManager();
    // The commands the plugins' plugin.yml files declare, by name.
    public static final Map<String, PluginCommand> commands = new HashMap<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static ServicesManager getServicesManager() {
        return servicesManager;
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * The owner is dropped here; in Bukkit, the inventory returns it from getHolder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }
}
