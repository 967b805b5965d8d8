// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemProperties {
    private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.computeIfAbsent(item, key -> new LinkedHashMap<>()).put(name, property);
    }

    public static Map<ResourceLocation, ClampedItemPropertyFunction> getProperties(Item item) {
        return PROPERTIES.getOrDefault(item, Map.of());
    }
}
