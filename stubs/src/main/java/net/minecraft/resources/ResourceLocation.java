// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    /**
     * Accepts any characters; the game throws on invalid ones.
     */
    public static ResourceLocation parse(String location) {
        String[] parts = (location.contains(":") ? location : "minecraft:" + location).split(":", 2);
        return new ResourceLocation(parts[0], parts[1]);
    }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
