// Stand-in for a Minecraft server with Vault and an economy plugin: loads the plugin from plugin.yml
// and lets one player play from the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
    // The economy's balances, kept in memory.
    public final Map<UUID, Double> balances = new HashMap<>();

    public void load() throws ReflectiveOperationException {
        YamlConfiguration description = YamlConfiguration.loadConfiguration(
                new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
        for (String name : description.getConfigurationSection("commands").getKeys(false)) {
            Bukkit.commands.put(name, new PluginCommand());
        }
        Economy economy = (player, amount) -> balances.merge(player.getUniqueId(), amount, Double::sum);
        Bukkit.getServicesManager().register(Economy.class, economy, null, ServicePriority.Normal);
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File("plugins", description.getString("name")));
        plugin.onEnable();
    }

    /** Does what one line says: a command such as /sandbox, click <slot> on the open view, or close. */
    public void act(StandInPlayer player, String line) {
        String[] words = line.trim().split(" +");
        if (words[0].startsWith("/")) {
            String name = words[0].substring(1);
            PluginCommand command = Bukkit.getPluginCommand(name);
            if (command == null) {
                player.sendMessage("Unknown command: " + name);
            } else {
                command.execute(player, name, Arrays.copyOfRange(words, 1, words.length));
            }
        } else if (player.view != null && words[0].equals("click")) {
            int slot = Integer.parseInt(words[1]);
            // Only top-inventory clicks can be made here; a server also delivers clicks in the
            // player's own inventory, at raw slots past the top.
            InventoryClickEvent event = new InventoryClickEvent(player.view, slot);
            Bukkit.getPluginManager().callEvent(event);
            // A click that no plugin cancels picks the item up.
            if (!event.isCancelled()) {
                player.view.setItem(slot, null);
            }
        } else if (player.view != null && words[0].equals("close")) {
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(player.view));
            player.view = null;
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        server.load();
        StandInPlayer player = new StandInPlayer("Player");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.act(player, line);
            if (player.view == null) {
                System.out.println("Balance: $" + server.balances.getOrDefault(player.getUniqueId(), 0.0));
                continue;
            }
            for (int row = 0; row < 6; row++) {
                StringBuilder text = new StringBuilder();
                for (int slot = row * 9; slot < row * 9 + 9; slot++) {
                    ItemStack item = player.view.getItem(slot);
                    text.append(String.format("%-14s", item == null ? "-" : item.getType()));
                }
                System.out.println(text);
            }
            for (String lore : player.view.getItem(45).getItemMeta().getLore()) {
                System.out.println(lore.replaceAll("§.", ""));
            }
        }
    }
}
