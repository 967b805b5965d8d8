package net.quatatra.guestraxcurrency;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * COMMON config, kept in config/guestraxcurrency-common.toml: the Treasurer whitelist.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Names of the players allowed to craft the Minting Hammer; empty until /treasurer add.
    public static final ModConfigSpec.ConfigValue<List<String>> TREASURER_WHITELIST = BUILDER
            .define("treasurerWhitelist", List.of(), value -> value instanceof List);

    public static final ModConfigSpec SPEC = BUILDER.build();
}
