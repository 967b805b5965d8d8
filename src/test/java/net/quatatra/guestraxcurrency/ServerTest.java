/*
 * Drives the mod through the game's console and checks its printed output and written config: item
 * registration, the treasurer whitelist command, the hammer crafting gate, coin minting and
 * melting, and the circulation count of dropped coins. Each test gets its own temporary directory,
 * so the whitelist and the count pass between play calls through files saved there.
 */
package net.quatatra.guestraxcurrency;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.stream.*;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Main;
import net.quatatra.guestraxcurrency.item.ModItems;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServerTest {
    @TempDir
    Path dir;

    // Plays the lines, $ standing for the mod's namespace, on the stand-in game's console; returns what it printed.
    static String game(String options, String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).replace("$", "guestraxcurrency:").getBytes()));
        System.setOut(new PrintStream(printed, true));
        // Error output goes to the same buffer, so logger lines appear in the returned text.
        System.setErr(System.out);
        Main.main(options.split(" "));
        System.setOut(out);
        return printed.toString();
    }

    private String play(String... lines) throws Exception {
        return game("--gameDir " + dir, lines);
    }

    private String config() throws Exception {
        return Files.readString(dir.resolve("config/guestraxcurrency-common.toml"));
    }

    @Test
    void loadRegistersTheItemsAndWritesTheConfig() throws Exception {
        // With no lines the server starts, saves and stops, which loads the mod and writes the
        // default config.
        play();
        assertEquals(8, StreamSupport.stream(BuiltInRegistries.ITEM.spliterator(), false)
                .filter(item -> BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(QuatatraCurrency.MOD_ID)).count());
        assertEquals("treasurerWhitelist = []\n", config());
        // No client setup on a dedicated server.
        assertTrue(ItemProperties.getProperties(ModItems.GOLD_COIN.get()).isEmpty());
    }

    @Test
    void treasurerAddsAndRemovesNamesInAnyCaseFromLevelTwo() throws Exception {
        assertTrue(play("treasurer add Steve", "treasurer add steve", "treasurer add Al").contains("§aAdded Steve to the Treasurer whitelist.\n§csteve is already"));
        // Adding STEVE straight to the file lets one remove steve show that every case variant
        // goes, leaving only Al.
        Files.writeString(dir.resolve("config/guestraxcurrency-common.toml"), config().replace("]", ", \"STEVE\"]"));
        // At permission level 0 the treasurer command is not found, so its error message ends with
        // the line itself.
        String out = play("as Al treasurer add Bob", "treasurer add", "treasurer remove steve", "treasurer remove steve");
        assertTrue(out.contains("command: treasurer add Bob\nUnknown or incomplete command: treasurer add\n§eRemoved steve from the Treasurer whitelist.\n§csteve is not"));
        assertTrue(config().contains("[\"Al\"]"));
    }

    @Test
    void hammerGateRefundsAnyoneOffTheWhitelist() throws Exception {
        // The lines give no grid, so the 2 iron ingots, red dye and 2 sticks dropped to Al do not
        // come from crafting slots; the match starts at the shift-craft's last line, so both ways
        // leave Al nothing.
        assertTrue(play("treasurer add Steve", "shift-craft Al $unprocessed_minting_hammer 1", "craft Al $unprocessed_minting_hammer 1", "craft Steve $unprocessed_minting_hammer 1")
                .contains("Al takes nothing\ndropped at Al: 2 minecraft:iron_ingot\ndropped at Al: 1 minecraft:red_dye\ndropped at Al: 2 minecraft:stick\n"
                        + "[to Al] §cOnly whitelisted Treasurers can craft the Minting Hammer!\nAl takes nothing\nSteve takes 1 "));
    }

    @Test
    void mintingCountsEachCoinIntoItsOwnLine() throws Exception {
        // Three coins make an ingot or gem and one coin a star: 3 copper is 1 ingot, 15 netherite
        // 5 ingots, 2 star coins 2 stars; circulation also runs at level 0.
        String out = play("shift-craft S $copper_coin 3", "craft S $iron_coin 6", "craft S $gold_coin 9",
                "craft S $diamond_coin 12", "craft S $netherite_coin 15", "craft S $nether_star_coin 2",
                "as Al currency circulation");
        assertTrue(out.contains("sound minecraft:block.smithing_table.use\nS takes 3 guestraxcurrency:copper_coin [§6Legal Tender]") && out.contains("6 guestraxcurrency:iron_coin [§6Legal"));
        assertTrue(out.contains("§f3 Coins §8(1 Ingots)\n§fIron: §f6 Coins §8(2 Ingots)\n§eGold: §f9 Coins §8(3 Ingots)\n§bDiamond: §f12 Coins §8(4 Gems)\n"
                + "§8Netherite: §f15 Coins §8(5 Ingots)\n§dNether Star: §f2 Coins §8(2 Stars)\n"));
    }

    @Test
    void meltingBurnsThreeCoinsAnIngotOneAStarAndStopsAtZero() throws Exception {
        // Trace: 7 iron coins less 2 ingots times 3 leaves 1; 3 star coins less 1 leaves 2;
        // copper, never minted, stays at 0; sticks melt nothing.
        String out = play("craft S $iron_coin 7", "craft S $nether_star_coin 3",
                "craft S minecraft:iron_ingot 2 $iron_coin", "craft S minecraft:nether_star 1 $nether_star_coin",
                "craft S minecraft:copper_ingot 1 $copper_coin", "craft S minecraft:stick 4 $iron_coin", "currency circulation");
        assertTrue(out.contains("Copper: §f0 ") && out.contains("Iron: §f1 ") && out.contains("Star: §f2 "));
    }

    @Test
    void droppedCoinsLeaveOnceWhenExpiredKilledOrDiscardedNotWhenUnloadedAndTheCountIsSaved() throws Exception {
        // From 9 iron coins: the expiry takes 2 once, though a discard follows it; the kill and
        // discard take 1 each; the unload and the stick take none, leaving 5.
        play("craft S $iron_coin 9", "expire $iron_coin 2", "remove $iron_coin 1 KILLED", "remove $iron_coin 1 DISCARDED",
                "remove $iron_coin 1 UNLOADED_TO_CHUNK", "remove minecraft:stick 1 KILLED");
        assertTrue(play("currency circulation").contains("Iron: §f5 "));
        // A fresh game directory starts from 0, so the 5 above was read back from saved world
        // data.
        dir = dir.resolve("new");
        assertTrue(play("currency circulation").contains("Iron: §f0 "));
    }
}
