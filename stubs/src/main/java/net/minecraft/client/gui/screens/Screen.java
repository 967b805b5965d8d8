// Stand-in for Minecraft's screen: a title and lines of text.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.network.chat.*;

public abstract class Screen {
    public final List<Component> renderables = new ArrayList<>();
    private final Component title;

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public abstract void init();
}
