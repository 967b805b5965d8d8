// Stand-in for Minecraft's chat component: plain text with its § colour codes.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) { return () -> text; }
}
