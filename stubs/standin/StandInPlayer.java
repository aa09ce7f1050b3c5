// Stand-in for a player on a Minecraft server: an id made from the name, messages to standard output.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class StandInPlayer implements Player {
    private final UUID id;
    InventoryView view;

    public StandInPlayer(String name) {
        id = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public UUID getUniqueId() {
        return id;
    }

    public InventoryView getOpenInventory() {
        return view;
    }

    /**
     * Replaces any open view without an InventoryCloseEvent, which a server fires for the old
     * view.
     */
    public InventoryView openInventory(Inventory inventory) {
        view = new InventoryView(this, inventory);
        return view;
    }

    public void sendMessage(String message) {
        System.out.println(message.replaceAll("§.", ""));
    }
}
