// Stand-in for Bukkit's ItemStack: a material and its meta, equal when both are.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * No amount here; Bukkit's stacks carry one, and its equals compares it.
 */
public class ItemStack {
    private final Material type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta.clone();
        return true;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.meta = meta;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && type == ((ItemStack) other).type && meta.equals(((ItemStack) other).meta);
    }
}
