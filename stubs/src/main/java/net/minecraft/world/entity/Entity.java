// Stand-in for Minecraft's entity, at the origin.
package net.minecraft.world.entity;

import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;

public abstract class Entity {
    private final ServerLevel level;
    private RemovalReason removalReason;

    protected Entity(ServerLevel level) { this.level = level; }

    public ServerLevel level() { return level; }

    public MinecraftServer getServer() { return level.getServer(); }

    /**
     * Always zero here.
     */
    public double getX() { return 0; }

    public double getY() { return 0; }

    public double getZ() { return 0; }

    public RemovalReason getRemovalReason() { return removalReason; }

    public void remove(RemovalReason reason) {
        removalReason = reason;
        NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(this));
    }

    /**
     * Lacks the game's UNLOADED_WITH_PLAYER and CHANGED_DIMENSION.
     */
    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK
    }
}
