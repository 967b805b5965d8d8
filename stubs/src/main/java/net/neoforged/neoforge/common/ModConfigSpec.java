// Stand-in for NeoForge's config spec: values kept in a TOML file through night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private FileConfig config;

    // Reads the file, resets absent or invalid values to their defaults and writes it.
    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        config = FileConfig.builder(file, TomlFormat.instance()).sync().build();
        config.load();
        for (ConfigValue<?> value : values) {
            if (!value.validator.test(config.get(value.path))) config.set(value.path, value.defaultValue);
        }
        config.save();
    }

    public List<ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public <T> ConfigValue<T> define(String path, T defaultValue, Predicate<Object> validator) {
            return spec.new ConfigValue<>(path, defaultValue, validator);
        }

        public ModConfigSpec build() { return spec; }
    }

    public class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> validator;

        private ConfigValue(String path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
            values.add(this);
        }

        public String getPath() { return path; }

        /**
         * Reads the file config on every call with no cache; NeoForge caches the value and throws
         * IllegalStateException before loading, where here an unloaded spec fails on a null
         * config.
         */
        public T get() { return config.get(path); }

        public void set(T value) { config.set(path, value); }

        public void save() { config.save(); }
    }
}
