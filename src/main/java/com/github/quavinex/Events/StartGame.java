/*
 * Starts a sand box game for a player: fills a 54-slot chest with a scorecard, borders and sand,
 * and rolls a value from 1 to 5 for each sand cell into a 6 by 9 grid. It then opens the chest and
 * stores the grid and a new GameManager under the player's id in the shared boxData and game maps,
 * which come from Items.
 */
package com.github.quavinex.Events;

import com.github.quavinex.SandBox;
import com.github.quavinex.Util.GameManager;
import com.github.quavinex.Util.Items;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class StartGame implements CommandExecutor, Items {
    private SandBox plugin;

    public StartGame(SandBox main) {
        plugin = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can play in the sand box.");
            // Returning true keeps Bukkit from printing the command's usage.
            return true;
        }
        Player player = (Player) sender;
        Inventory inv = Bukkit.createInventory(null, 54, "Sand Box");
        // Grid cells are indexed [slot / 9][slot % 9], as GameInteract reads them.
        int[][] gameData = new int[6][9];
        // Slot 19 is row 2, column 1, so it is sand; slot 27 is in column 0 and slot 50 is in the
        // bottom row, so both are borders.
        for (int slot = 0; slot < 54; slot++) {
            if (slot == 45) {
                inv.setItem(slot, scorecard);
            } else if (slot % 9 == 0 || slot > 45) {
                // Column 0 borders search their row, bottom row borders their column.
                inv.setItem(slot, border);
            } else {
                inv.setItem(slot, sand);
                // 1 nothing, 2 mined sand, 3 metal, 4 diamond, 5 gem.
                gameData[slot / 9][slot % 9] = RANDOM.nextInt(5) + 1;
            }
        }
        // Opened first: on a server, opening closes any older box, and its close drops the old game.
        player.openInventory(inv);
        boxData.put(player.getUniqueId(), gameData);
        game.put(player.getUniqueId(), new GameManager());
        return true;
    }
}
