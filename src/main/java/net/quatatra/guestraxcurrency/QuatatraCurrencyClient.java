/*
 * Client-only entry point, loaded only on the physical client. The constructor registers a config
 * screen factory, so the mod's configs can be edited through the built-in ConfigurationScreen.
 * During client setup it logs the user name. It then registers a "stack_size" item property for
 * each of the six coin items that returns the stack count, so item models can use overrides to
 * pick a look by how many coins are stacked.
 */
package net.quatatra.guestraxcurrency;

import net.quatatra.guestraxcurrency.item.ModItems;
import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * The CLIENT dist keeps this class and its Minecraft client references off dedicated servers.
 */
@Mod(value = QuatatraCurrency.MOD_ID, dist = net.neoforged.api.distmarker.Dist.CLIENT)
@EventBusSubscriber(modid = QuatatraCurrency.MOD_ID, value = net.neoforged.api.distmarker.Dist.CLIENT)
public class QuatatraCurrencyClient {
    public QuatatraCurrencyClient(ModContainer container) {
        // ConfigurationScreen::new acts as the factory, building a screen for this mod's
        // registered configs when it is requested.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {

        QuatatraCurrency.LOGGER.info("HELLO FROM CLIENT SETUP");
        // This reads the local user's name from the client instance, which exists only on the
        // client.
        QuatatraCurrency.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());

        // enqueueWork runs these registrations on the main thread after the parallel setup step,
        // since ItemProperties is not registered from the setup threads.
        event.enqueueWork(() -> {

            // Each coin uses the same property id. Item model overrides can compare the returned
            // count against thresholds, so a stack of 64 gives a value of 64.0.
            net.minecraft.client.renderer.item.ItemProperties.register(
                    ModItems.COPPER_COIN.get(),
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(QuatatraCurrency.MOD_ID, "stack_size"),
                    (stack, level, entity, seed) -> {
                        // The count is returned for every coin stack; the level, entity and seed
                        // arguments are ignored.
                        return stack.getCount();
                    }
            );

            net.minecraft.client.renderer.item.ItemProperties.register(
                    ModItems.IRON_COIN.get(),
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(QuatatraCurrency.MOD_ID, "stack_size"),
                    (stack, level, entity, seed) -> {
                        return stack.getCount();
                    }
            );

            net.minecraft.client.renderer.item.ItemProperties.register(
                    ModItems.GOLD_COIN.get(),
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(QuatatraCurrency.MOD_ID, "stack_size"),
                    (stack, level, entity, seed) -> {
                        return stack.getCount();
                    }
            );

            net.minecraft.client.renderer.item.ItemProperties.register(
                    ModItems.DIAMOND_COIN.get(),
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(QuatatraCurrency.MOD_ID, "stack_size"),
                    (stack, level, entity, seed) -> {
                        return stack.getCount();
                    }
            );

            net.minecraft.client.renderer.item.ItemProperties.register(
                    ModItems.NETHERITE_COIN.get(),
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(QuatatraCurrency.MOD_ID, "stack_size"),
                    (stack, level, entity, seed) -> {
                        return stack.getCount();
                    }
            );

            // This is the last of the six coin registrations. A new coin item needs its own
            // registration here before its model can use stack_size.
            net.minecraft.client.renderer.item.ItemProperties.register(
                    ModItems.NETHER_STAR_COIN.get(),
                    net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(QuatatraCurrency.MOD_ID, "stack_size"),
                    (stack, level, entity, seed) -> {
                        return stack.getCount();
                    }
            );
        });
    }
}
