// Stand-in for Minecraft's data storage: a properties file per saved data under world/data/.
package net.minecraft.world.level.storage;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;

public class DimensionDataStorage {
    private final Path dataFolder;
    private final Map<String, SavedData> cache = new HashMap<>();

    public DimensionDataStorage(Path dataFolder) { this.dataFolder = dataFolder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, key -> {
            Path file = dataFolder.resolve(key + ".dat");
            if (!Files.exists(file)) return factory.constructor().get();
            CompoundTag tag = new CompoundTag();
            try (Reader reader = Files.newBufferedReader(file)) {
                tag.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Passes null registries, unlike Minecraft, which supplies its registry lookup.
            return factory.deserializer().apply(tag, null);
        });
    }

    public void save() throws IOException {
        Files.createDirectories(dataFolder);
        for (var entry : cache.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            try (Writer writer = Files.newBufferedWriter(dataFolder.resolve(entry.getKey() + ".dat"))) {
                // Saves with null registries too, where Minecraft passes its registry lookup.
                entry.getValue().save(new CompoundTag(), null).store(writer, entry.getKey());
            }
            entry.getValue().setDirty(false);
        }
    }
}
