// Stand-in for Minecraft's command source: replies are printed.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;

public record CommandSourceStack(MinecraftServer server, int permissionLevel) {
    public boolean hasPermission(int level) { return permissionLevel >= level; }

    public MinecraftServer getServer() { return server; }

    /**
     * Ignores allowLogging, which in the game also notifies operators.
     */
    public void sendSuccess(Supplier<Component> message, boolean allowLogging) { System.out.println(message.get().getString()); }

    public void sendFailure(Component message) { System.out.println(message.getString()); }
}
