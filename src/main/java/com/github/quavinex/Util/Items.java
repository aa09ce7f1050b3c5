/*
 * Shared state and item templates for the minigame. Interface fields are implicitly public static
 * final, so every implementing class sees the same two per-player maps and the same ItemStack
 * instances, which are built once when the interface is initialized. The click handler matches
 * slots by equality against these templates.
 */
package com.github.quavinex.Util;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public interface Items {

    Random RANDOM = new Random();
    /**
     * Each player's search grid, indexed [row][col] to match inventory slots (row = slot / 9, col
     * = slot % 9).
     */
    HashMap<UUID,int[][]> boxData = new HashMap<>();
    HashMap<UUID,GameManager> game = new HashMap<>();

    /**
     * Sets the display name on the passed stack and returns that same stack.
     */
    static ItemStack customItem(ItemStack is, String name){
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(name);
        is.setItemMeta(im);
        return is;
    }

    static ItemStack customItem(ItemStack is, String name, List<String> lore){
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(name);
        im.setLore(lore);
        is.setItemMeta(im);
        return is;
    }

    /**
     * The four lore lines are in the order points, metals, diamonds, gems, which updateScorecard
     * rewrites by index 0 to 3.
     */
    ItemStack scorecard =  customItem((new ItemStack(Material.COAL_BLOCK)), ChatColor.YELLOW + "Scorecard", Arrays.asList("§2Points: §40", "§7  Metals Found: §40", "§7  Diamonds Found: §40", "§7  Gems Found: §40"));
    /**
     * The only item whose click starts a search.
     */
    ItemStack border = customItem((new ItemStack(Material.GRAY_DYE)), ChatColor.GRAY + "Unsearched");
    ItemStack borderSearched = customItem((new ItemStack(Material.GOLDEN_SHOVEL)), ChatColor.GREEN + "Searched");
    ItemStack sand = customItem((new ItemStack(Material.RED_SAND)), ChatColor.DARK_GRAY + "Sandbox");
    ItemStack mined = customItem((new ItemStack(Material.SAND)), ChatColor.DARK_AQUA + "Searched");
    ItemStack nothing = customItem((new ItemStack(Material.END_STONE)), ChatColor.RED + "Nothing Found");
    ItemStack glint = customItem((new ItemStack(Material.NETHER_STAR)), ChatColor.LIGHT_PURPLE + "Something glistens in the sand");
    ItemStack gem = customItem((new ItemStack(Material.EMERALD)), ChatColor.GOLD + "A Prized Treasure!");
    ItemStack metal = customItem((new ItemStack(Material.GOLD_INGOT)), ChatColor.GOLD + "A Rare Metal!");
    ItemStack diamond = customItem((new ItemStack(Material.DIAMOND)), ChatColor.GOLD + "A Precious Gem!");






}
