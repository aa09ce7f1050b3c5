package com.github.quavinex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.quavinex.Util.Items;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

// Runs in target/, through the stand-in server as plugin.yml joins the plugin.
class SandBoxTest implements Items {
    static final File CONFIG = new File("plugins/SandBox/config.yml");
    static final StandInServer server = new StandInServer();
    static final List<String> messages = new ArrayList<>();
    /**
     * Records messages instead of printing them, so the close test can read the payout line.
     */
    static final StandInPlayer player = new StandInPlayer("Tester") {
        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }
    };
    static final UUID id = player.getUniqueId();

    @BeforeAll
    static void load() throws Exception {
        CONFIG.getParentFile().mkdirs();
        // Written before the plugin loads, so these values win over the jar's defaults; the points
        // keys are left for the defaults to fill.
        Files.writeString(CONFIG.toPath(), "turns: 4\nvault: true\n");
        server.load();
    }

    static List<ItemStack> items(InventoryView view, int... slots) {
        List<ItemStack> items = new ArrayList<>();
        for (int slot : slots) {
            items.add(view.getItem(slot));
        }
        return items;
    }

    @Test
    void enableSavesTheDefaultsBesideTheValuesAlreadySet() {
        // Read back from disk, so this passes only if enabling saved the file with the default
        // points added.
        YamlConfiguration saved = YamlConfiguration.loadConfiguration(CONFIG);
        assertEquals(4, saved.getInt("turns"));
        assertTrue(saved.getBoolean("vault"));
        assertEquals(List.of(10, 25, 50), List.of(saved.getInt("points.metal"), saved.getInt("points.diamond"), saved.getInt("points.gem")));
    }

    @Test
    void sandboxOpensAFreshBox() {
        server.act(player, "/sandbox");
        InventoryView view = player.getOpenInventory();
        assertEquals("Sand Box", view.getTitle());
        for (int slot = 0; slot < 54; slot++) {
            // Slot 45 is the scorecard, column 0 and slots 46 to 53 are borders, and the rest is
            // sand; for example, slot 18 is a border and slot 19 is sand.
            ItemStack expected = slot == 45 ? scorecard : slot % 9 == 0 || slot > 45 ? border : sand;
            assertEquals(expected, view.getItem(slot), "slot " + slot);
            int cell = boxData.get(id)[slot / 9][slot % 9];
            assertTrue(expected == sand ? cell >= 1 && cell <= 5 : cell == 0, "cell " + slot);
        }
        assertEquals(4, game.get(id).getTurns());
    }

    @Test
    void searchesShowEveryOutcomeAndScoreUntilTheTurnsRunOut() {
        server.act(player, "/sandbox");
        InventoryView view = player.getOpenInventory();
        for (int col = 1; col <= 5; col++) {
            boxData.get(id)[0][col] = col;
        }
        // Searches row 0 and spends a turn: values 1 and 2 show nothing and mined sand at once,
        // while 3, 4 and 5 only glint.
        server.act(player, "click 0");
        assertEquals(List.of(borderSearched, nothing, mined, glint, glint, glint), items(view, 0, 1, 2, 3, 4, 5));
        // The bottom borders of columns 3 to 5 search the glinting cells again.
        server.act(player, "click 48");
        server.act(player, "click 49");
        server.act(player, "click 50");
        assertEquals(List.of(metal, diamond, gem, borderSearched, borderSearched), items(view, 3, 4, 5, 48, 50));
        // 85 is the default 10 for the metal, 25 for the diamond and 50 for the gem.
        assertEquals(List.of("§2Points: §485", "§7  Metals Found: §41", "§7  Diamonds Found: §41", "§7  Gems Found: §41"),
                view.getItem(45).getItemMeta().getLore());

        assertEquals(0, game.get(id).getTurns());
        server.act(player, "click 9");
        assertEquals(List.of(border, sand), items(view, 9, 10));
    }

    @Test
    void clicksOnAnythingButAnUnsearchedBorderAreCancelledAndSpendNoTurn() {
        server.act(player, "/sandbox");
        InventoryView view = player.getOpenInventory();
        server.act(player, "click 0");
        server.act(player, "click 0");
        server.act(player, "click 20");
        // Only the first click spent a turn, so 4 became 3.
        assertEquals(3, game.get(id).getTurns());
        assertEquals(List.of(borderSearched, sand), items(view, 0, 20));
    }

    @Test
    void aSenderThatIsNotAPlayerIsRefused() {
        List<String> said = new ArrayList<>();
        int games = game.size();
        Bukkit.getPluginCommand("sandbox").execute(said::add, "sandbox", new String[0]);
        assertEquals(1, said.size());
        assertEquals(games, game.size());
    }

    @Test
    void closingPaysTheScorecardsPointsAndEndsTheGame() {
        server.act(player, "/sandbox");
        InventoryView view = player.getOpenInventory();
        // Value 3 in row 0, column 1 is metal: clicking slot 0 makes it glint, and slot 46, the
        // bottom border of column 1, reveals it for 10 points.
        boxData.get(id)[0][1] = 3;
        server.act(player, "click 0");
        server.act(player, "click 46");
        assertEquals("§2Points: §410", view.getItem(45).getItemMeta().getLore().get(0));
        // Balances are shared by every test, so only the change is checked.
        double before = server.balances.getOrDefault(id, 0.0);
        messages.clear();

        server.act(player, "close");
        assertEquals(before + 10, server.balances.get(id));
        assertTrue(messages.get(0).contains("$10"), messages.toString());
        assertFalse(boxData.containsKey(id) || game.containsKey(id));
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(view, 9));
        assertEquals(border, view.getItem(9));
    }
}
