/*
 * Declares eight items in the mod's namespace, each a plain Item with default properties. The
 * static field initialisers queue every entry on one deferred register as the class loads.
 * register must then hand that register to the mod event bus, and the holders resolve only after
 * that bus posts its registration event.
 */
package net.quatatra.guestraxcurrency.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.quatatra.guestraxcurrency.QuatatraCurrency;

/**
 * The mod's items: six coins and the two stages of the minting hammer.
 */
public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, QuatatraCurrency.MOD_ID);

    public static final DeferredHolder<Item, Item> COPPER_COIN = registerPlainItem("copper_coin");
    public static final DeferredHolder<Item, Item> IRON_COIN = registerPlainItem("iron_coin");
    public static final DeferredHolder<Item, Item> GOLD_COIN = registerPlainItem("gold_coin");
    public static final DeferredHolder<Item, Item> DIAMOND_COIN = registerPlainItem("diamond_coin");
    public static final DeferredHolder<Item, Item> NETHERITE_COIN = registerPlainItem("netherite_coin");
    public static final DeferredHolder<Item, Item> NETHER_STAR_COIN = registerPlainItem("nether_star_coin");
    public static final DeferredHolder<Item, Item> MINTING_HAMMER = registerPlainItem("minting_hammer");
    public static final DeferredHolder<Item, Item> UNPROCESSED_MINTING_HAMMER = registerPlainItem("unprocessed_minting_hammer");

    /**
     * The supplier runs at registration, not here, so each holder gets its own new Item.
     */
    private static DeferredHolder<Item, Item> registerPlainItem(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Until this bus posts its registration event, get() on any holder above throws, as the holder
     * is still unbound.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
