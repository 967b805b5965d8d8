// Stand-in for Minecraft's sound events, known by their ids.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final ResourceLocation SMITHING_TABLE_USE = ResourceLocation.parse("block.smithing_table.use");
}
