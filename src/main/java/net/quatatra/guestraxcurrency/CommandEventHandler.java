/*
 * Registers two command trees when the server builds its commands. The first is "treasurer",
 * limited to permission level 2, which adds or removes names in the Treasurer whitelist config
 * that the crafting handler reads. The second is "currency circulation", open to any source, which
 * prints the coin counts kept in the EconomyTracker saved data. Both whitelist branches copy the
 * config list, compare names case-insensitively, then set and save the list. The report reads the
 * tracker's public counters directly and shows an ingot figure made by integer division by three.
 */
package net.quatatra.guestraxcurrency;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = QuatatraCurrency.MOD_ID)
public class CommandEventHandler {

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {

        event.getDispatcher().register(
                Commands.literal("treasurer")
                        .requires(source -> source.hasPermission(2))

                        .then(Commands.literal("add")
                                .then(Commands.argument("player", StringArgumentType.word())
                                        .executes(context -> {

                                            String player = StringArgumentType.getString(context, "player");
                                            // The list is copied into an ArrayList so it can be
                                            // edited and then set back as a whole.
                                            List<String> currentList = new ArrayList<>(Config.TREASURER_WHITELIST.get());

                                            // The match ignores case, so if "Steve" is listed,
                                            // "steve" is refused and the stored spelling stays as
                                            // first added.
                                            if (currentList.stream().noneMatch(name -> name.equalsIgnoreCase(player))) {
                                                currentList.add(player);
                                                Config.TREASURER_WHITELIST.set(currentList);
                                                // set changes only the in-memory value; save writes
                                                // it to the config file so it survives a restart.
                                                Config.TREASURER_WHITELIST.save();
                                                // Passing true also reports the change to other
                                                // operators and to the log.
                                                context.getSource().sendSuccess(() -> Component.literal("§aAdded " + player + " to the Treasurer whitelist."), true);
                                            } else {
                                                context.getSource().sendFailure(Component.literal("§c" + player + " is already a Treasurer."));
                                            }
                                            // The command returns 1 whether or not the list
                                            // changed, so a failure shows only through the
                                            // message.
                                            return 1;
                                        })
                                )
                        )

                        .then(Commands.literal("remove")
                                .then(Commands.argument("player", StringArgumentType.word())
                                        .executes(context -> {

                                            String player = StringArgumentType.getString(context, "player");
                                            List<String> currentList = new ArrayList<>(Config.TREASURER_WHITELIST.get());

                                            // removeIf drops every entry that matches regardless
                                            // of case, so "Steve" and "STEVE" would both go in one
                                            // call.
                                            if (currentList.removeIf(name -> name.equalsIgnoreCase(player))) {
                                                Config.TREASURER_WHITELIST.set(currentList);
                                                Config.TREASURER_WHITELIST.save();
                                                context.getSource().sendSuccess(() -> Component.literal("§eRemoved " + player + " from the Treasurer whitelist."), true);
                                            } else {
                                                context.getSource().sendFailure(Component.literal("§c" + player + " is not a Treasurer."));
                                            }
                                            return 1;
                                        })
                                )
                        )
        );

        event.getDispatcher().register(

                Commands.literal("currency")
                        .then(Commands.literal("circulation")
                                .executes(context -> {
                                    MinecraftServer server = context.getSource().getServer();
                                    // get creates an all-zero tracker the first time it is called
                                    // on a world.
                                    EconomyTracker tracker = EconomyTracker.get(server);

                                    // Passing false keeps this report to the caller, without
                                    // notifying other operators.
                                    context.getSource().sendSuccess(() -> Component.literal("§6=== Global Server Economy ==="), false);

                                    // Integer division drops the remainder: 10 copper coins show
                                    // as 3 ingots.
                                    context.getSource().sendSuccess(() -> Component.literal("§cCopper: §f" + tracker.copperCoins + " Coins §8(" + (tracker.copperCoins / 3) + " Ingots)"), false);
                                    context.getSource().sendSuccess(() -> Component.literal("§fIron: §f" + tracker.ironCoins + " Coins §8(" + (tracker.ironCoins / 3) + " Ingots)"), false);
                                    context.getSource().sendSuccess(() -> Component.literal("§eGold: §f" + tracker.goldCoins + " Coins §8(" + (tracker.goldCoins / 3) + " Ingots)"), false);
                                    context.getSource().sendSuccess(() -> Component.literal("§bDiamond: §f" + tracker.diamondCoins + " Coins §8(" + (tracker.diamondCoins / 3) + " Gems)"), false);
                                    context.getSource().sendSuccess(() -> Component.literal("§8Netherite: §f" + tracker.netheriteCoins + " Coins §8(" + (tracker.netheriteCoins / 3) + " Ingots)"), false);
                                    // Nether stars are shown one to one, matching the 1:1 melt
                                    // ratio the crafting handler uses for star coins.
                                    context.getSource().sendSuccess(() -> Component.literal("§dNether Star: §f" + tracker.netherStarCoins + " Coins §8(" + tracker.netherStarCoins + " Stars)"), false);

                                    context.getSource().sendSuccess(() -> Component.literal("§6==========================="), false);

                                    return 1;
                                })
                        )
        );
    }
}
