/*
 * Runs a treasure-search minigame inside an inventory view titled "Sand Box". Clicking an
 * unsearched border item spends one of the player's turns and sweeps either the row to its right
 * or the column above it. Each swept cell's counter in the player's grid, taken from the shared
 * boxData map, is lowered by one, and the slot is redrawn from the new value. Finds are scored
 * through updateScorecard into the player's GameManager from the shared game map and into the
 * scorecard item in slot 45. Closing the view can pay out the points through the economy handler,
 * and it drops both map entries, which ends the session.
 */
package com.github.quavinex.Events;

import com.github.quavinex.SandBox;
import com.github.quavinex.Util.GameManager;
import com.github.quavinex.Util.Items;

import java.util.List;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Implementing Items gives unqualified access to the shared boxData and game maps and to the item
 * constants that the clicks are compared against.
 */
public class GameInteract implements Listener, Items {
    /**
     * Source of the config values (points, vault flag) and the economy handler used on close.
     */
    private SandBox plugin;

    public GameInteract(SandBox main) {
        plugin = main;
    }



    @EventHandler
    public void sandClickEvent(InventoryClickEvent e) {
        // The title match ignores case, and clicks in every other view pass through untouched.
        if (!e.getView().getTitle().equalsIgnoreCase("Sand Box")) {
            return;
        } else {
            // Cancelling comes before every other check, so no item in this view can be taken or
            // moved, even by clicks that are later ignored.
            e.setCancelled(true);
            // Only the "Unsearched" border item starts a search; an empty slot (null) or any other
            // item returns here.
            if(e.getCurrentItem() != null){
                if(!e.getCurrentItem().equals(border)){
                    return;
                }
            }else{
                return;
            }


            Player player = (Player) e.getWhoClicked();
            UUID id = player.getUniqueId();
            // A player with no grid in boxData gets only the cancel.
            if (!boxData.containsKey(id)) {
                return;
            } else {
                // With no turns left the click returns here and the board stays unchanged.
                if (!useTurn(id)) {
                    return;
                }
                Inventory inv = e.getInventory();
                int slot = e.getSlot();
                // Replacing the clicked border with the searched marker means it no longer equals
                // border, so the same border slot cannot start a second sweep.
                inv.setItem(slot, borderSearched);
                // The grid array is changed in place, so each decrement stays in the map across
                // clicks.
                int[][] gameData = boxData.get(id);
                // A border in the left column sweeps its own row; slot 18, for example, visits
                // slots 19 to 26, which are row 2, columns 1 to 8.
                if (slot % 9 == 0) {
                    //search the slots to the right in this row
                    for (int i = slot + 1; i < slot + 9; i++) {
                        int row = i / 9;
                        int col = i % 9;
                        // The cell is lowered before it is read, so each sweep moves it one step
                        // down and the lowered value chooses the display.
                        gameData[row][col]--;
                        int slotData = gameData[row][col];

                        // Values 3, 2 and 1 give a gem, diamond or metal only when the slot
                        // already shows a glint; otherwise they first show a glint (or mined sand
                        // for 1). A cell starting at 4 thus shows a glint after one sweep (3) and
                        // becomes a scored diamond after the next (2).
                        switch (slotData) {
                            case 3:
                                if (inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, gem);
                                    updateScorecard("gem", player);
                                    break;
                                } else {
                                    inv.setItem(i, glint);
                                    break;
                                }
                            case 2:
                                if (inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, diamond);
                                    updateScorecard("diamond", player);
                                    break;
                                } else {
                                    inv.setItem(i, glint);
                                    break;
                                }
                            case 1:
                                if (inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, metal);
                                    updateScorecard("metal", player);
                                    break;
                                } else {
                                    inv.setItem(i, mined);
                                    break;
                                }
                            // Zero always shows nothing, even over an earlier find.
                            case 0:
                                inv.setItem(i, nothing);
                                break;
                            // Negative values and values above 3 land here.
                            default:
                                //any other value only shows a glint
                                if (!inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, glint);
                                }
                                break;

                        }
                    }
                    return;

                } else {
                    //search the slots above in this column

                    for (int i = slot - 9; i > 0; i = i - 9) {
                        // The loop steps up 9 slots at a time through the clicked column; slot 47,
                        // for example, visits 38, 29, 20, 11 and 2. The column is never 0 in this
                        // branch, so i never equals 0 and row 0 is still reached.
                        int row = i / 9;
                        int col = i % 9;
                        gameData[row][col]--;
                        int slotData = gameData[row][col];

                        // Same value-to-display rules as the row sweep.
                        switch (slotData) {
                            case 3:
                                if (inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, gem);
                                    updateScorecard("gem", player);
                                    break;
                                } else {
                                    inv.setItem(i, glint);
                                    break;
                                }
                            case 2:
                                if (inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, diamond);
                                    updateScorecard("diamond", player);
                                    break;
                                } else {
                                    inv.setItem(i, glint);
                                    break;
                                }
                            case 1:
                                if (inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, metal);
                                    updateScorecard("metal", player);
                                    break;
                                } else {
                                    inv.setItem(i, mined);
                                    break;
                                }
                            case 0:
                                inv.setItem(i, nothing);
                                break;
                            default:
                                //any other value only shows a glint
                                if (!inv.getItem(i).equals(glint)) {
                                    inv.setItem(i, glint);
                                }
                                break;

                        }
                    }
                    return;
                }

            }
        }
    }

    @EventHandler
    public void invClose(InventoryCloseEvent e) {
        if (e.getView().getTitle().equalsIgnoreCase("Sand Box")) {
            Player player = (Player) e.getPlayer();
            UUID id = player.getUniqueId();
            // Payout happens only when the config flag "vault" is true. The points must be read
            // before game.remove below, because the player's GameManager is looked up in that map.
            if(plugin.getConfig().getBoolean("vault")){
                int points = game.get(id).getPoints();
                // The deposit equals the point total; 12 points pay out 12.
                plugin.getEconomy().getEconomy().depositPlayer(player,points);
                player.sendMessage(ChatColor.DARK_AQUA+"Congratulations, you have earnt "+ChatColor.GOLD+"$"+points+ChatColor.DARK_AQUA+" from playing!");
            }

            // Removing both entries ends the session, so a later click finds no grid and returns.
            boxData.remove(id);
            game.remove(id);
        }
    }

    /**
     * Adds the configured points for a find and rewrites the scorecard in slot 45. Lore lines
     * follow the scorecard layout: 0 points, 1 metals, 2 diamonds, 3 gems. An unknown item name
     * changes nothing.
     */
    private void updateScorecard(String item, Player player) {
        UUID id = player.getUniqueId();
        GameManager data = game.get(id);
        InventoryView inv = player.getOpenInventory();
        // The card is read from slot 45 of the player's open view, which during a click is the
        // Sand Box view; its lore must have at least four lines because index 3 is set.
        ItemStack card = inv.getItem(45);
        ItemMeta im = card.getItemMeta();
        List<String> lore = im.getLore();
        switch (item) {
            case "metal": {
                data.addPoints(plugin.getConfig().getInt("points.metal"));
                lore.set(0, "§2Points: §4" + data.getPoints());
                //metal lore update
                data.addMetals();
                lore.set(1, "§7  Metals Found: §4" + data.getMetals());
                // The edited lore and meta are set back on the card, and the card is put back into
                // slot 45 so the view shows the new values.
                im.setLore(lore);
                card.setItemMeta(im);
                inv.setItem(45, card);
                break;
            }

            case "diamond": {
                data.addPoints(plugin.getConfig().getInt("points.diamond"));
                lore.set(0, "§2Points: §4" + data.getPoints());
                //diamond lore update
                data.addDiamonds();
                lore.set(2, "§7  Diamonds Found: §4" + data.getDiamonds());
                im.setLore(lore);
                card.setItemMeta(im);
                inv.setItem(45, card);
                break;
            }

            case "gem": {
                data.addPoints(plugin.getConfig().getInt("points.gem"));
                lore.set(0, "§2Points: §4" + data.getPoints());
                //gem lore update
                data.addGems();
                lore.set(3, "§7  Gems Found: §4" + data.getGems());
                im.setLore(lore);
                card.setItemMeta(im);
                inv.setItem(45, card);
                break;
            }
        }
    }


    private boolean useTurn(UUID id) {
        // A turn is spent only while the count is above 0; a player with 1 turn gets true and
        // drops to 0, and the next call returns false without changing anything.
        int remaining = game.get(id).getTurns();
        if (remaining > 0) {
            game.get(id).reduceTurns();
            return true;
        } else {
            return false;
        }
    }

}
