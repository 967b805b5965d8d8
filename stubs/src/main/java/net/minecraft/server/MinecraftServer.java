// Stand-in for Minecraft's server: its overworld keeps its data under world/data/.
package net.minecraft.server;

import java.nio.file.*;

import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.*;

public class MinecraftServer {
    private final ServerLevel overworld;

    public MinecraftServer(Path gameDir) {
        overworld = new ServerLevel(this, new DimensionDataStorage(gameDir.resolve("world/data")));
    }

    public ServerLevel overworld() { return overworld; }
}
