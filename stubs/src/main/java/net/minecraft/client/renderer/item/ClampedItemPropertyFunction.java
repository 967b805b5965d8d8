// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface ClampedItemPropertyFunction {
    /**
     * No clamping call() here, unlike the game's.
     */
    float unclampedCall(ItemStack stack, ServerLevel level, Entity entity, int seed);
}
