// Stand-in for NeoForge's registration event, posted once per registry.
package net.neoforged.neoforge.registries;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class RegisterEvent extends Event implements IModBusEvent {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    /**
     * Takes the registry itself, where NeoForge takes its ResourceKey.
     */
    public <T> void register(Registry<T> registry, ResourceLocation name, Supplier<T> valueSupplier) {
        if (registry == this.registry) registry.register(name, valueSupplier.get());
    }
}
