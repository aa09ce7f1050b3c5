// Stand-in for Bukkit's HumanEntity: the player's id and open inventory view.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public interface HumanEntity {
    UUID getUniqueId();

    InventoryView getOpenInventory();

    InventoryView openInventory(Inventory inventory);
}
