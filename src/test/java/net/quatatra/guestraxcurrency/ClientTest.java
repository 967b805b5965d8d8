/*
 * Starts the game as a client for Steve and checks the client setup log, the whitelist shown on
 * the config screen, the creative tab and each item's stack_size property.
 */
package net.quatatra.guestraxcurrency;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTest {
    @Test
    void clientSetsUpCoinPropertiesAndShowsTheConfigAndTheTab(@TempDir Path dir) throws Exception {
        String items = "$copper_coin $iron_coin $gold_coin $diamond_coin $netherite_coin $nether_star_coin $minting_hammer";
        // The property lines expand to the six coins at count 16 and the minting hammer at count
        // 1; the expected output has six stack_size lines of 16.0, so the hammer prints none.
        String out = ServerTest.game("--gameDir " + dir + " --client --username Steve", "treasurer add Steve", "config", "creative",
                "property " + items.replace(" ", " 16\nproperty ") + " 1");
        assertTrue(out.contains("CLIENT SETUP\n[main] INFO net.quatatra.guestraxcurrency.QuatatraCurrency - MINECRAFT NAME >> Steve\n"));
        assertTrue(out.contains("  COMMON: treasurerWhitelist = [Steve]\n"));
        assertTrue(out.contains((", icon 1 $copper_coin: [1 " + items.replace(" ", ", 1 ") + ", 1 $unprocessed_minting_hammer]\n").replace("$", "guestraxcurrency:")
                + "guestraxcurrency:stack_size = 16.0\n".repeat(6) + "Saved"));
    }
}
