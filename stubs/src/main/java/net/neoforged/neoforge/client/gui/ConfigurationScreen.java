// Stand-in for NeoForge's config screen: each config value as a line.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    /**
     * Ignores the parent screen, which NeoForge's screen returns to on close.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) { super(Component.literal(mod.getModId() + " configuration")); this.mod = mod; }

    @Override
    public void init() {
        mod.getConfigs().forEach((type, spec) -> spec.getValues().forEach(value ->
                renderables.add(Component.literal(type + ": " + value.getPath() + " = " + value.get()))));
    }
}
