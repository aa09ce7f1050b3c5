// Stand-in for Bukkit's ItemMeta: a display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta {
    private String displayName;
    // Replaced whole, never changed in place, so clones can share it.
    private List<String> lore;

    public void setDisplayName(String name) {
        displayName = name;
    }

    /**
     * Throws when no lore was ever set; Bukkit's getLore returns null then.
     */
    public List<String> getLore() {
        return new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = new ArrayList<>(lore);
    }

    @Override
    public ItemMeta clone() {
        ItemMeta copy = new ItemMeta();
        copy.displayName = displayName;
        copy.lore = lore;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) other).displayName)
                && Objects.equals(lore, ((ItemMeta) other).lore);
    }
}
