// Stand-in for Vault's Economy: the deposit the plugin makes.
package net.milkbowl.vault.economy;

import org.bukkit.OfflinePlayer;

public interface Economy {
    /**
     * Vault's version returns an EconomyResponse.
     */
    void depositPlayer(OfflinePlayer player, double amount);
}
