// Stand-in for Bukkit's Material: the item types the plugin uses.
package org.bukkit;

public enum Material {
    /**
     * Only these of Bukkit's materials exist here.
     */
    COAL_BLOCK, DIAMOND, EMERALD, END_STONE, GOLD_INGOT, GOLDEN_SHOVEL, GRAY_DYE, NETHER_STAR, RED_SAND, SAND
}
