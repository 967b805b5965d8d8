// Stand-in for Minecraft's player inventory, the cursor's stack included.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    /**
     * Ignores craftSlots, and maxCount 0 counts nothing, unlike the game.
     */
    public int clearOrCountMatchingItems(Predicate<ItemStack> filter, int maxCount, Container craftSlots) {
        int count = 0;
        for (ItemStack stack : items) {
            int taken = filter.test(stack) ? Math.min(stack.getCount(), maxCount - count) : 0;
            stack.setCount(stack.getCount() - taken);
            count += taken;
        }
        return count;
    }
}
