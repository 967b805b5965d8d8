/*
 * Subtracts coins from the EconomyTracker when dropped coin items leave the world. Expiry, and
 * removal with the reason DISCARDED or KILLED, both go through processDestroyedCoinStack, which
 * maps the stack's item to the matching remove method. After counting, each path sets the stack
 * count to zero. The leave-level path skips empty stacks, so a stack already counted at expiry is
 * not counted a second time.
 */
package net.quatatra.guestraxcurrency;

import net.quatatra.guestraxcurrency.item.ModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.item.ItemExpireEvent;

@EventBusSubscriber(modid = QuatatraCurrency.MOD_ID)
public class EconomyEventHandler {

    @SubscribeEvent
    public static void onItemDespawn(ItemExpireEvent event) {
        ItemEntity itemEntity = event.getEntity();

        if (itemEntity.level().isClientSide()) return;

        // The tracker always comes from the overworld storage, so coins lost in any dimension
        // reduce the same totals.
        EconomyTracker tracker = EconomyTracker.get(itemEntity.getServer());

        // Process the specific stack that expired
        processDestroyedCoinStack(tracker, itemEntity.getItem());

        // Empty the stack so it is not counted again when the entity leaves the level
        itemEntity.getItem().setCount(0);
    }

    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        Entity entity = event.getEntity();

        // Only care about dropped items that were discarded or killed
        if (!entity.level().isClientSide() && entity instanceof ItemEntity itemEntity) {

            // Other removal reasons, such as a chunk unloading, are not handled, so those coins
            // stay counted.
            Entity.RemovalReason reason = itemEntity.getRemovalReason();

            if (reason == Entity.RemovalReason.DISCARDED || reason == Entity.RemovalReason.KILLED) {
                ItemStack stack = itemEntity.getItem();
                // Stacks that are already empty are skipped, including ones zeroed by the expiry
                // handler.
                if (!stack.isEmpty()) {
                    EconomyTracker tracker = EconomyTracker.get(itemEntity.getServer());
                    processDestroyedCoinStack(tracker, stack);

                    // Empty the stack
                    stack.setCount(0);
                }
            }
        }
    }

    /**
     * The whole stack is removed at once: a stack of 5 gold coins calls removeGoldCoins(5). Items
     * that are not coins match no branch and change nothing.
     */
    private static void processDestroyedCoinStack(EconomyTracker tracker, ItemStack stack) {
        int count = stack.getCount();

        if (stack.is(ModItems.COPPER_COIN.get())) {
            tracker.removeCopperCoins(count);
        } else if (stack.is(ModItems.IRON_COIN.get())) {
            tracker.removeIronCoins(count);
        } else if (stack.is(ModItems.GOLD_COIN.get())) {
            tracker.removeGoldCoins(count);
        } else if (stack.is(ModItems.DIAMOND_COIN.get())) {
            tracker.removeDiamondCoins(count);
        } else if (stack.is(ModItems.NETHERITE_COIN.get())) {
            tracker.removeNetheriteCoins(count);
        } else if (stack.is(ModItems.NETHER_STAR_COIN.get())) {
            tracker.removeNetherStarCoins(count);
        }
    }
}
