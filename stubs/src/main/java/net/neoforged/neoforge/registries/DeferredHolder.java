// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    T value;

    /**
     * Null before registration, where NeoForge throws.
     */
    @Override
    public T get() { return value; }
}
