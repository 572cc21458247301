// The start: a console launcher that plays the dedicated server's part as Forge would, then runs the console's commands from standard input.
package launcher;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ConsoleLauncher {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    /**
     * The arguments name the players online. Each line of standard input runs as a command from
     * the console; a line ending in a Tab prints the completions of the text before it instead.
     */
    public static void main(String[] args) throws Exception {
        MinecraftServer server = start(args);
        CommandSource console = server.func_195573_aM();
        CommandDispatcher<CommandSource> dispatcher = server.func_195571_aL().func_197054_a();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (line.endsWith("\t")) {
                String text = line.substring(0, line.length() - 1);
                for (Suggestion suggestion : dispatcher.getCompletionSuggestions(dispatcher.parse(text, console)).join().getList()) {
                    System.out.println(suggestion.getText() + (suggestion.getTooltip() == null ? "" : "  (" + suggestion.getTooltip().getString() + ")"));
                }
            } else if (!line.trim().isEmpty()) {
                server.func_195571_aL().func_197059_a(console, line);
            }
        }
    }

    /**
     * Builds the server with those players online, constructs the class whose @Mod names a mod id
     * of META-INF/mods.toml, posts the common setup on the mod bus, and hands the server-starting
     * event to the @SubscribeEvent methods of the @Mod.EventBusSubscriber classes.
     */
    public static MinecraftServer start(String... players) throws Exception {
        MinecraftServer server = new MinecraftServer(players);
        URL modsToml = ConsoleLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
        Path root = Paths.get(modsToml.toURI()).getParent().getParent();
        List<String> modIds = new ArrayList<>();
        Matcher matcher = MOD_ID.matcher(new String(Files.readAllBytes(Paths.get(modsToml.toURI())), StandardCharsets.UTF_8));
        while (matcher.find()) {
            modIds.add(matcher.group(1));
        }
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> type : classesUnder(root)) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && modIds.contains(mod.value())) {
                type.getConstructor().newInstance();
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                subscribers.add(type);
            }
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLServerStartingEvent event = new FMLServerStartingEvent(server);
        for (Class<?> subscriber : subscribers) {
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
        return server;
    }

    private static List<Class<?>> classesUnder(Path root) throws Exception {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList());
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name, false, ConsoleLauncher.class.getClassLoader()));
        }
        return classes;
    }
}
