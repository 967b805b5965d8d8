/*
 * Keeps the server-wide count of each coin kind as SavedData in the overworld, so the totals
 * persist between restarts. Callers either change the public fields and then call setDirty, or use
 * the remove methods, which subtract with a floor of zero and mark the data dirty themselves. A
 * change made without setDirty is not written. load and save map each field to a fixed NBT key,
 * and get fetches or creates the single instance.
 */
package net.quatatra.guestraxcurrency;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.saveddata.SavedData;

public class EconomyTracker extends SavedData {

    public int copperCoins = 0;
    public int ironCoins = 0;
    public int goldCoins = 0;
    public int diamondCoins = 0;
    public int netheriteCoins = 0;
    public int netherStarCoins = 0;
    public void removeCopperCoins(int amount) {
        // The floor stops counts going negative: 2 minus 5 gives 0, not -3.
        this.copperCoins = Math.max(0, this.copperCoins - amount);
        this.setDirty();
    }
    public void removeIronCoins(int amount) {
        this.ironCoins = Math.max(0, this.ironCoins - amount);
        this.setDirty();
    }
    public void removeGoldCoins(int amount) {
        this.goldCoins = Math.max(0, this.goldCoins - amount);
        this.setDirty();
    }
    public void removeDiamondCoins(int amount) {
        this.diamondCoins = Math.max(0, this.diamondCoins - amount);
        this.setDirty();
    }
    public void removeNetheriteCoins(int amount) {
        this.netheriteCoins = Math.max(0, this.netheriteCoins - amount);
        this.setDirty();
    }
    public void removeNetherStarCoins(int amount) {
        this.netherStarCoins = Math.max(0, this.netherStarCoins - amount);
        this.setDirty();
    }

    /**
     * getInt returns 0 for a missing key, so a save without one of these keys starts that count at
     * zero.
     */
    public static EconomyTracker load(CompoundTag tag, HolderLookup.Provider registries) {
        EconomyTracker tracker = new EconomyTracker();

        tracker.copperCoins = tag.getInt("CopperCoins");
        tracker.ironCoins = tag.getInt("IronCoins");
        tracker.goldCoins = tag.getInt("GoldCoins");
        tracker.diamondCoins = tag.getInt("DiamondCoins");
        tracker.netheriteCoins = tag.getInt("NetheriteCoins");
        tracker.netherStarCoins = tag.getInt("NetherStarCoins");

        return tracker;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // These keys must match the ones read in load, or a saved count comes back as zero.
        tag.putInt("CopperCoins", copperCoins);
        tag.putInt("IronCoins", ironCoins);
        tag.putInt("GoldCoins", goldCoins);
        tag.putInt("DiamondCoins", diamondCoins);
        tag.putInt("NetheriteCoins", netheriteCoins);
        tag.putInt("NetherStarCoins", netherStarCoins);
        return tag;
    }

    public static EconomyTracker get(MinecraftServer server) {
        // The data always lives in the overworld under this name. Renaming it would start a fresh,
        // all-zero tracker.
        return server.overworld().getDataStorage().computeIfAbsent(
                new SavedData.Factory<>(EconomyTracker::new, EconomyTracker::load, null),
                "guestraxcurrency_economy"
        );
    }
}
