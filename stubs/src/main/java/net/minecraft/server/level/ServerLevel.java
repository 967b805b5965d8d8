// Stand-in for Minecraft's level, here always a server's; sounds played in it are printed.
package net.minecraft.server.level;

import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.storage.*;

public record ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
    public boolean isClientSide() { return false; }

    public MinecraftServer getServer() { return server; }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    /**
     * Prints just the id; the player, position, volume and pitch are ignored.
     */
    public void playSound(Player except, double x, double y, double z, ResourceLocation sound, SoundSource source, float volume, float pitch) {
        System.out.println("sound " + sound);
    }
}
