/*
 * Looks up Vault's Economy service once, when the handler is built, and hands it out through
 * getEconomy. That gives null when nothing had registered a provider by then, so a later
 * registration is never seen.
 */
package com.github.quavinex.Util;

import com.github.quavinex.SandBox;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.RegisteredServiceProvider;

public class EconomyHandler {
    private SandBox plugin;
    private Economy economy;

    public EconomyHandler(SandBox main) {
        plugin = main;
        // Vault is a soft dependency: without it there is no economy, and the vault option stays off.
        RegisteredServiceProvider<Economy> provider = Bukkit.getServicesManager().getRegistration(Economy.class);
        if (provider != null) {
            economy = provider.getProvider();
        }
    }

    public Economy getEconomy() {
        return economy;
    }
}
