// Stand-in for NeoForge.
package net.neoforged.neoforge.event.entity.item;

import net.minecraft.world.entity.item.*;
import net.neoforged.bus.api.*;

public class ItemExpireEvent extends Event {
    private final ItemEntity entity;

    /**
     * Lacks NeoForge's extra-life control.
     */
    public ItemExpireEvent(ItemEntity entity) { this.entity = entity; }

    public ItemEntity getEntity() { return entity; }
}
