// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemEntity extends Entity {
    private final ItemStack item;

    /**
     * Takes no position, unlike the game's constructor.
     */
    public ItemEntity(ServerLevel level, ItemStack item) { super(level); this.item = item; }

    public ItemStack getItem() { return item; }
}
