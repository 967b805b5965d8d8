/*
 * Mod entry point. The constructor attaches the item and creative-tab registers to the mod event
 * bus and registers this instance and EconomyEventHandler on the game event bus. It also registers
 * the config spec as a common config. ModCreativeTabs defines one tab that lists the six coins and
 * both hammers. The setup, server-starting and creative-content listeners have empty bodies.
 */
package net.quatatra.guestraxcurrency;

import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import net.quatatra.guestraxcurrency.item.ModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(QuatatraCurrency.MOD_ID)
public class QuatatraCurrency {
    public static final String MOD_ID = "guestraxcurrency";

    public static final Logger LOGGER = LogUtils.getLogger();

    public QuatatraCurrency(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        // Registering the instance hooks up its @SubscribeEvent methods, such as onServerStarting,
        // on the game bus.
        NeoForge.EVENT_BUS.register(this);
        ModItems.register(modEventBus);
        // The tab entry below is created only because this register is attached to the mod bus.
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        modEventBus.addListener(this::addCreative);
        NeoForge.EVENT_BUS.register(EconomyEventHandler.class);
        // COMMON config is loaded on both client and server, so the whitelist is available
        // wherever the crafting handler runs.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event) {

    }


    @SubscribeEvent

    public void onServerStarting(ServerStartingEvent event) {}

    public class ModCreativeTabs {
        public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
                DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

        /**
         * The icon is given as a supplier, so the coin item is looked up only when the tab is
         * built, after registration.
         */
        public static final Supplier<CreativeModeTab> CURRENCY_TAB = CREATIVE_MODE_TABS.register("currency_tab", () -> CreativeModeTab.builder()
                .title(Component.literal("Quatatra Currency"))
                .icon(() -> new ItemStack(ModItems.COPPER_COIN.get()))
                .displayItems((parameters, output) -> {
                    // Items appear in the tab in the order they are accepted here.
                    output.accept(ModItems.COPPER_COIN.get());
                    output.accept(ModItems.IRON_COIN.get());
                    output.accept(ModItems.GOLD_COIN.get());
                    output.accept(ModItems.DIAMOND_COIN.get());
                    output.accept(ModItems.NETHERITE_COIN.get());
                    output.accept(ModItems.NETHER_STAR_COIN.get());
                    output.accept(ModItems.MINTING_HAMMER.get());
                    output.accept(ModItems.UNPROCESSED_MINTING_HAMMER.get());
                })
                .build());
    }
    private void addCreative(BuildCreativeModeTabContentsEvent event) {

    }

}
