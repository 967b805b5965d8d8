/*
 * Reacts to items crafted on the server to enforce the hammer whitelist and keep the
 * EconomyTracker counts in step with coins minted and melted. If a player not on the whitelist
 * crafts the unprocessed minting hammer, the result is taken back, fixed items are dropped at the
 * player, and the handler stops. Otherwise, a "_coin" item from this mod adds its count to that
 * coin's counter. A vanilla resource crafted from a grid holding such a coin subtracts the coins
 * burned, with a floor of zero. Either path marks the tracker dirty so the change is saved.
 */
package net.quatatra.guestraxcurrency;

import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = QuatatraCurrency.MOD_ID)
public class CraftingEventHandler {

    /**
     * These are matched on the item path only; the "minecraft" namespace is checked separately
     * below.
     */
    private static final java.util.Set<String> RAW_RESOURCES = java.util.Set.of(
            "copper_ingot", "iron_ingot", "gold_ingot", "diamond", "netherite_ingot", "nether_star"
    );

    @SubscribeEvent
    public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
        Player player = event.getEntity();

        // Counts and inventories are changed only on the logical server.
        if (player.level().isClientSide()) return;

        ItemStack craftedItem = event.getCrafting();
        ResourceLocation craftedItemId = BuiltInRegistries.ITEM.getKey(craftedItem.getItem());

        // Whitelist Crafting Check For The Hammer
        ResourceLocation hammerLocation = ResourceLocation.parse("guestraxcurrency:unprocessed_minting_hammer");
        // The item is identified by its registry id, so a renamed hammer stack is still caught.
        if (craftedItemId.equals(hammerLocation)) {
            String playerName = player.getName().getString();
            List<String> allowedTreasurers = Config.TREASURER_WHITELIST.get();

            // The whitelist is compared with the player's name, ignoring case, in the same way as
            // the treasurer command.
            if (allowedTreasurers.stream().noneMatch(name -> name.equalsIgnoreCase(playerName))) {
                // Takes the hammers back from the player, as a shift-click hands over only a copy,
                // and empties the result stack; the listed items are dropped at the player instead.
                player.getInventory().clearOrCountMatchingItems(stack -> stack.is(craftedItem.getItem()), craftedItem.getCount(), event.getInventory());
                // A count of zero leaves the result slot empty.
                craftedItem.setCount(0);
                // The drops are fixed: two iron ingots, one red dye and two sticks, spawned as
                // item entities at the player.
                player.spawnAtLocation(new ItemStack(net.minecraft.world.item.Items.IRON_INGOT, 2));
                player.spawnAtLocation(new ItemStack(net.minecraft.world.item.Items.RED_DYE, 1));
                player.spawnAtLocation(new ItemStack(net.minecraft.world.item.Items.STICK, 2));
                player.sendSystemMessage(net.minecraft.network.chat.Component.literal("§cOnly whitelisted Treasurers can craft the Minting Hammer!"));
                // The early return skips all coin accounting for the rejected craft.
                return;
            }
        }

        MinecraftServer server = player.getServer();
        // Without a server there is no tracker to update, so nothing is counted.
        if (server == null) return;

        EconomyTracker tracker = EconomyTracker.get(server);

        // CHECK 1: MINTING COINS
        if (craftedItemId.getNamespace().equals(QuatatraCurrency.MOD_ID) && craftedItemId.getPath().endsWith("_coin")) {

            // The source player is null, so the sound also reaches the crafter, not just nearby
            // players.
            player.level().playSound(
                    null,
                    player.getX(), player.getY(), player.getZ(),
                    SoundEvents.SMITHING_TABLE_USE,
                    net.minecraft.sounds.SoundSource.PLAYERS,
                    1.0f,
                    1.0f
            );

            // Overwrites any lore already on the result and on its kind in the inventory, where a
            // shift-click puts the coins.
            craftedItem.set(DataComponents.LORE, new net.minecraft.world.item.component.ItemLore(
                    List.of(net.minecraft.network.chat.Component.literal("§6Legal Tender"))
            ));
            // Every matching stack in the main inventory gets the same lore, including coins that
            // were not minted by this craft.
            player.getInventory().items.forEach(stack -> { if (stack.is(craftedItem.getItem())) stack.set(DataComponents.LORE, craftedItem.get(DataComponents.LORE)); });

            String coinType = craftedItemId.getPath();
            // The counter grows by the result count, so a recipe giving 3 copper coins adds 3.
            int amount = craftedItem.getCount();

            // A "_coin" path not listed here matches no case, so no counter moves, though the
            // tracker is still marked dirty.
            switch (coinType) {
                case "copper_coin": tracker.copperCoins += amount; break;
                case "iron_coin": tracker.ironCoins += amount; break;
                case "gold_coin": tracker.goldCoins += amount; break;
                case "diamond_coin": tracker.diamondCoins += amount; break;
                case "netherite_coin": tracker.netheriteCoins += amount; break;
                case "nether_star_coin": tracker.netherStarCoins += amount; break;
            }
            tracker.setDirty();
        }

        // CHECK 2: MELTING INGOTS & STARS
        if (craftedItemId.getNamespace().equals("minecraft") && RAW_RESOURCES.contains(craftedItemId.getPath())) {

            String meltedCoinType = null;

            // The first coin found in the grid decides the counter; any other coin kind in the
            // same grid is ignored.
            for (int i = 0; i < event.getInventory().getContainerSize(); i++) {
                ItemStack gridItem = event.getInventory().getItem(i);
                if (!gridItem.isEmpty()) {
                    ResourceLocation gridItemId = BuiltInRegistries.ITEM.getKey(gridItem.getItem());
                    if (gridItemId.getNamespace().equals(QuatatraCurrency.MOD_ID) && gridItemId.getPath().endsWith("_coin")) {
                        meltedCoinType = gridItemId.getPath();
                        break;
                    }
                }
            }

            if (meltedCoinType != null) {
                int itemsCrafted = craftedItem.getCount();
                // For example, 2 iron ingots melted from iron coins burn 2 × 3 = 6 coins, while 2
                // nether stars burn 2 star coins.
                int costRatio = meltedCoinType.equals("nether_star_coin") ? 1 : 3;
                int coinsBurned = itemsCrafted * costRatio;

                switch (meltedCoinType) {
                    // The max keeps the count at zero or above: 4 tracked copper minus 6 burned
                    // gives 0, not -2.
                    case "copper_coin": tracker.copperCoins = Math.max(0, tracker.copperCoins - coinsBurned); break;
                    case "iron_coin": tracker.ironCoins = Math.max(0, tracker.ironCoins - coinsBurned); break;
                    case "gold_coin": tracker.goldCoins = Math.max(0, tracker.goldCoins - coinsBurned); break;
                    case "diamond_coin": tracker.diamondCoins = Math.max(0, tracker.diamondCoins - coinsBurned); break;
                    case "netherite_coin": tracker.netheriteCoins = Math.max(0, tracker.netheriteCoins - coinsBurned); break;
                    case "nether_star_coin": tracker.netherStarCoins = Math.max(0, tracker.netherStarCoins - coinsBurned); break;
                }
                tracker.setDirty();
            }
        }
    }
}
