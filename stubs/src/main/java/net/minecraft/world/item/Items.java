// Stand-in for Minecraft's vanilla items: those the mod and its recipes name.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Items {
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item RED_DYE = register("red_dye");
    public static final Item STICK = register("stick");

    static {
        // Registered without fields here, unlike Minecraft, where each item has its own constant.
        List.of("copper_ingot", "gold_ingot", "diamond", "netherite_ingot", "nether_star").forEach(Items::register);
    }

    private static Item register(String name) {
        Item item = new Item(new Item.Properties());
        BuiltInRegistries.ITEM.register(ResourceLocation.parse(name), item);
        return item;
    }
}
