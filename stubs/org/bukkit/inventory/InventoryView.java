// Stand-in for Bukkit's InventoryView: a player's view of an open inventory, its slots those of the top one.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {
    private final HumanEntity player;
    private final Inventory top;

    public InventoryView(HumanEntity player, Inventory top) {
        this.player = player;
        this.top = top;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public Inventory getTopInventory() {
        return top;
    }

    public String getTitle() {
        return top.title;
    }

    /**
     * Top inventory only; in Bukkit, raw slots past it reach the player's own inventory.
     */
    public ItemStack getItem(int slot) {
        return top.getItem(slot);
    }

    public void setItem(int slot, ItemStack item) {
        top.setItem(slot, item);
    }
}
