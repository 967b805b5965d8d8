// Stand-in for Minecraft's registry keys: here the registries themselves.
package net.minecraft.core.registries;

public class Registries extends BuiltInRegistries {
}
