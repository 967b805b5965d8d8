// Stand-in for the game and NeoForge's loader: loads the mod, runs a server and its console.
package net.minecraft.server;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import com.mojang.brigadier.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.commands.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.item.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.*;
import net.neoforged.neoforge.registries.*;

public class Main {
    // Loaded once per JVM, as NeoForge's statics are; each main() starts a new server.
    private static ModContainer mod;
    private static boolean client;

    /**
     * Unlike the game's entry point, which starts a dedicated server, this reads console lines
     * until stop or end of input, handling its own verbs before passing other lines to the command
     * dispatcher.
     */
    public static void main(String[] args) throws Exception {
        List<String> options = List.of(args);
        Path gameDir = Path.of(option(options, "--gameDir", "run"));
        boolean firstStart = mod == null;
        // The mod loads and its setup events fire only on the first call in a JVM, so later
        // --client and --username options are ignored; configs still reload from each call's game
        // directory.
        if (firstStart) loadMod(options.contains("--client"), option(options, "--username", "Dev"));
        mod.getConfigs().forEach((type, spec) -> spec.load(gameDir.resolve("config/" + mod.getModId() + "-" + type.name().toLowerCase() + ".toml")));
        if (firstStart) {
            mod.getEventBus().post(new FMLCommonSetupEvent());
            if (client) mod.getEventBus().post(new FMLClientSetupEvent()).runEnqueuedWork();
        }

        MinecraftServer server = new MinecraftServer(gameDir);
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        System.out.println("Server started; stop saves and quits");
        var console = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = console.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = (line = line.trim()).split(" +");
            // A dedicated server takes the client's lines as commands.
            if (!client && List.of("config", "property", "creative").contains(words[0])) words[0] = "";
            try {
                switch (words[0]) {
                    // The name after as is skipped and the command runs at permission level 0.
                    case "as" -> dispatcher.execute(line.split(" +", 3)[2], new CommandSourceStack(server, 0));
                    case "craft", "shift-craft" -> {
                        ItemStack result = stack(words[2], words[3]);
                        ItemStack[] grid = Stream.of(words).skip(4).map(id -> stack(id, "1")).toArray(ItemStack[]::new);
                        Player player = new Player(server.overworld(), words[1]);
                        player.getInventory().items.add(result);
                        // A shift-click hands the event a copy of the result.
                        NeoForge.EVENT_BUS.post(new PlayerEvent.ItemCraftedEvent(player, words[0].equals("craft") ? result : stack(words[2], words[3]), new Container() {
                            public int getContainerSize() { return grid.length; }

                            public ItemStack getItem(int slot) { return grid[slot]; }
                        }));
                        var lore = result.get(DataComponents.LORE);
                        System.out.println(words[1] + " takes " + (result.isEmpty() ? "nothing" : result)
                                + (lore == null ? "" : " " + lore.lines().stream().map(text -> text.getString()).toList()));
                    }
                    case "expire" -> {
                        ItemEntity item = new ItemEntity(server.overworld(), stack(words[1], words[2]));
                        NeoForge.EVENT_BUS.post(new ItemExpireEvent(item));
                        item.remove(Entity.RemovalReason.DISCARDED);
                    }
                    case "remove" -> new ItemEntity(server.overworld(), stack(words[1], words[2])).remove(Entity.RemovalReason.valueOf(words[3]));
                    case "config" -> {
                        var screen = mod.getCustomExtension(IConfigScreenFactory.class).createScreen(mod, null);
                        screen.init();
                        System.out.println(screen.getTitle().getString());
                        screen.renderables.forEach(text -> System.out.println("  " + text.getString()));
                    }
                    case "property" -> {
                        ItemStack stack = stack(words[1], words[2]);
                        ItemProperties.getProperties(stack.getItem()).forEach((name, property) -> System.out.println(name + " = " + property.unclampedCall(stack, null, null, 0)));
                    }
                    case "creative" -> BuiltInRegistries.CREATIVE_MODE_TAB.forEach(tab -> {
                        mod.getEventBus().post(new BuildCreativeModeTabContentsEvent());
                        System.out.println(tab.getDisplayName().getString() + ", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
                    });
                    // Other lines run at permission level 4 with one leading slash dropped; any
                    // RuntimeException only prints its message.
                    default -> dispatcher.execute(line.replaceFirst("^/", ""), new CommandSourceStack(server, 4));
                }
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
        // Only the overworld's data storage is written, and only after the loop ends.
        server.overworld().getDataStorage().save();
        System.out.println("Saved and stopped");
    }

    private static void loadMod(boolean physicalClient, String username) throws Exception {
        client = physicalClient;
        Dist dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        // Vanilla items are registered before any mod's.
        Items.STICK.getClass();
        if (client) new Minecraft(new User(username));
        var modsToml = Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        IEventBus modBus = BusBuilder.builder().build();
        mod = new ModContainer(new TomlParser().parse(modsToml).<List<Config>>get("mods").get(0).get("modId"), modBus);

        // Scans the classes beside META-INF; subscribers to lifecycle events go on the mod bus.
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name.replace(".class", ""), false, Main.class.getClassLoader());
                Mod entry = type.getAnnotation(Mod.class);
                if (entry != null && entry.value().equals(mod.getModId()) && List.of(entry.dist()).contains(dist)) {
                    var constructor = type.getConstructors()[0];
                    constructor.newInstance(Stream.of(constructor.getParameterTypes()).map(parameter -> parameter == IEventBus.class ? modBus : mod).toArray());
                }
                var subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && subscriber.modid().equals(mod.getModId()) && List.of(subscriber.value()).contains(dist)) {
                    boolean modEvents = Stream.of(type.getDeclaredMethods()).anyMatch(method -> method.isAnnotationPresent(SubscribeEvent.class)
                            && IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0]));
                    (modEvents ? modBus : NeoForge.EVENT_BUS).register(type);
                }
            }
        }
        // Registration events are posted after the class scan, items before creative tabs.
        modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
        modBus.post(new RegisterEvent(BuiltInRegistries.CREATIVE_MODE_TAB));
    }

    private static ItemStack stack(String id, String count) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        if (item == null) throw new IllegalArgumentException("Unknown item " + id);
        return new ItemStack(item, Integer.parseInt(count));
    }

    private static String option(List<String> options, String name, String fallback) {
        int index = options.indexOf(name);
        return index < 0 ? fallback : options.get(index + 1);
    }
}
