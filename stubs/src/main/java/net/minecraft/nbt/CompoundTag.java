// Stand-in for Minecraft's compound tag: int values, kept as properties.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends Properties {
    public void putInt(String key, int value) { setProperty(key, String.valueOf(value)); }

    public int getInt(String key) { return Integer.parseInt(getProperty(key, "0")); }
}
