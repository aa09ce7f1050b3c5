// Stand-in for Bukkit's ChatColor: the colours the plugin uses, as their chat codes.
package org.bukkit;

public enum ChatColor {
    /**
     * Only these of Bukkit's colours exist here.
     */
    DARK_AQUA('3'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
