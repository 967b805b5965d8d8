// Stand-in for Minecraft's player: what reaches them is printed.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;

public class Player extends Entity {
    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(ServerLevel level, String name) { super(level); this.name = name; }

    public Inventory getInventory() { return inventory; }

    public Component getName() { return Component.literal(name); }

    public void sendSystemMessage(Component message) { System.out.println("[to " + name + "] " + message.getString()); }

    /**
     * Never returns null, though the game does for empty stacks.
     */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        System.out.println("dropped at " + name + ": " + stack);
        return new ItemEntity(level(), stack);
    }
}
