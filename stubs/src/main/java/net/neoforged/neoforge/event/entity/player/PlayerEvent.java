// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

/**
 * Holds no player itself; NeoForge's PlayerEvent stores one for every subclass.
 */
public abstract class PlayerEvent extends Event {
    public static class ItemCraftedEvent extends PlayerEvent {
        private final Player player;
        private final ItemStack crafting;
        private final Container craftMatrix;

        public ItemCraftedEvent(Player player, ItemStack crafting, Container craftMatrix) {
            this.player = player;
            this.crafting = crafting;
            this.craftMatrix = craftMatrix;
        }

        public Player getEntity() { return player; }

        public ItemStack getCrafting() { return crafting; }

        public Container getInventory() { return craftMatrix; }
    }
}
