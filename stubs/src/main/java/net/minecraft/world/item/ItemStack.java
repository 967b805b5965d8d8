// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;

public final class ItemStack {
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    /**
     * Empty only by count here, while Minecraft also treats an air stack as empty.
     */
    public boolean isEmpty() { return count <= 0; }

    public boolean is(Item item) { return this.item == item; }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    @Override
    public String toString() { return count + " " + BuiltInRegistries.ITEM.getKey(item); }
}
