// Stands in for the host's launcher: loads the mod as NeoForge does, then runs a server world and its client from the console.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class Host {
    // Every line printed, for the tests to read.
    public static final List<String> LOG = Collections.synchronizedList(new ArrayList<>());
    private static final String END = "\0end";
    private static final Map<String, JsonObject> SOUNDS = new HashMap<>();
    private static Path root;
    private static String modId;
    public static MinecraftServer server;

    public static synchronized void print(String line) {
        LOG.add(line);
        System.out.println(line);
    }

    public static String xyz(double... values) {
        return Arrays.stream(values).mapToObj(v -> String.format(Locale.ROOT, "%.1f", v)).collect(Collectors.joining(" "));
    }

    // A sound's id, or "unknown" before it when its namespace's sounds.json does not list it.
    public static synchronized String soundName(ResourceLocation id) {
        JsonObject sounds = SOUNDS.computeIfAbsent(id.getNamespace(), ns -> readJson("assets/" + ns + "/sounds.json"));
        return (sounds != null && sounds.has(id.getPath()) ? "" : "unknown ") + id;
    }

    // Whether the file is on the classpath, as the game's resource and data packs would hold it.
    public static URL resource(String path) { return Host.class.getClassLoader().getResource(path); }

    private static JsonObject readJson(String path) {
        URL url = resource(path);
        if (url == null) return null;
        try (Reader reader = new InputStreamReader(url.openStream())) {
            return new Gson().fromJson(reader, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        start(args.length == 0 ? new String[] {"Dev"} : args);
        ServerPlayer console = server.getPlayerList().getPlayers().get(0);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (IOException ignored) {
            }
            lines.add(END);
        });
        reader.setDaemon(true);
        reader.start();
        // Server and client share this one thread, one tick per 50 milliseconds; in the game the
        // integrated server ticks on its own thread.
        while (Minecraft.getInstance().isRunning()) {
            long next = System.currentTimeMillis() + 50;
            String line = lines.poll();
            if (END.equals(line)) break;
            if (line != null && !line.isBlank()) input(console, line);
            tick();
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
        System.exit(0);
    }

    // Finds the mod, constructs it, adds its subscribers and posts the loading events, as NeoForge does.
    public static synchronized void load() throws Exception {
        if (root != null) return;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        URL toml = resource("META-INF/neoforge.mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
        // The mod must sit unpacked in a directory here, since its classes are found by walking
        // the folder that holds META-INF; NeoForge also loads mods from jars.
        root = Path.of(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Host.class.getClassLoader()));
            }
        }
        IEventBus modBus = BusBuilder.builder().build();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod == null) continue;
            modId = mod.value();
            type.getConstructor(IEventBus.class).newInstance(modBus);
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // The modid element is ignored here; NeoForge subscribes a class only for the mod that
            // element names.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) subscribe(type, modBus);
        }
        // Only the mod's en_us file is read here; the game gathers language files for the chosen
        // language from all resource packs.
        JsonObject lang = readJson("assets/" + modId + "/lang/en_us.json");
        if (lang != null) Language.inject(lang.entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getAsString())));

        List<Registry<?>> order = List.of(NeoForgeRegistries.FLUID_TYPES, BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.FLUID, BuiltInRegistries.BLOCK,
                BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.MENU, BuiltInRegistries.CREATIVE_MODE_TAB);
        for (Registry<?> registry : order) {
            modBus.post(new RegisterEvent(registry));
            printEntries(registry);
        }
        modBus.post(new EntityAttributeCreationEvent());
        EntityAttributeCreationEvent.ATTRIBUTES.forEach((type, attributes) -> print("[load] attributes " + BuiltInRegistries.ENTITY_TYPE.getKey(type)
                + " max health " + attributes.getValue(Attributes.MAX_HEALTH)));
        modBus.post(new RegisterPayloadHandlersEvent());
        PayloadRegistrar.CLIENTBOUND.keySet().forEach(id -> print("[load] payload " + id));
        // Only these loading events are posted here; NeoForge also posts others, such as
        // FMLCommonSetupEvent.
        modBus.post(new FMLClientSetupEvent());
        for (ResourceLocation id : BuiltInRegistries.FLUID.keySet())
            print("[load] render layer " + id + " " + ItemBlockRenderTypes.getRenderLayer(BuiltInRegistries.FLUID.getValue(id)));
        EntityRenderersEvent.RegisterLayerDefinitions layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        EntityRenderersEvent.RegisterRenderers renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        RegisterMenuScreensEvent screens = modBus.post(new RegisterMenuScreensEvent());

        EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
        renderers.renderers.forEach((type, provider) -> {
            EntityRenderer<?, ?> renderer = provider.create(context);
            String texture = texture(renderer).toString();
            String file = "assets/" + texture.replace(':', '/');
            print("[load] renderer " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " " + renderer.getClass().getSimpleName() + " texture " + texture
                    + (resource(file) != null ? " found" : " MISSING"));
        });
        screens.screens.forEach((type, factory) -> print("[load] screen " + BuiltInRegistries.MENU.getKey(type) + " "
                + screen(factory, type).getClass().getSimpleName()));
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id);
            print("[load] tab " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()));
            for (ItemStack stack : tab.getDisplayItems()) print("[load] tab " + id + " entry " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }
    }

    private static <S> ResourceLocation texture(EntityRenderer<?, S> renderer) { return renderer.getTextureLocation(renderer.createRenderState()); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object screen(MenuScreens.ScreenConstructor factory, MenuType<?> type) {
        Inventory inventory = new Inventory();
        return factory.create(type.create(0, inventory), inventory, Component.literal(""));
    }

    private static <T> void printEntries(Registry<T> registry) {
        for (ResourceLocation id : registry.keySet()) {
            if (id.getNamespace().equals("minecraft")) continue;
            T value = registry.getValue(id);
            String detail = "";
            Integer tint = value instanceof Block block ? block.getBeaconColorMultiplier(block.defaultBlockState(), null, null, null) : null;
            if (tint != null) detail = " beacon tint " + Integer.toHexString(tint);
            if (value instanceof Fluid fluid) detail = " type " + NeoForgeRegistries.FLUID_TYPES.getKey(fluid.getFluidType());
            print("[load] " + registry.key().location().getPath() + " " + id + detail);
        }
    }

    private static void subscribe(Class<?> type, IEventBus modBus) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null || !Modifier.isStatic(method.getModifiers())) continue;
            Class<?> event = method.getParameterTypes()[0];
            method.setAccessible(true);
            listen(IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS, annotation, event.asSubclass(Event.class), method);
        }
    }

    private static <T extends Event> void listen(IEventBus bus, SubscribeEvent annotation, Class<T> event, Method method) {
        bus.addListener(annotation.priority(), annotation.receiveCanceled(), event, e -> {
            try {
                method.invoke(null, e);
            } catch (InvocationTargetException ex) {
                throw ex.getCause() instanceof RuntimeException r ? r : new IllegalStateException(ex.getCause());
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
        });
    }

    // Starts the server with each dimension on the classpath, joins the players and attaches the client to the first.
    public static void start(String... names) throws IOException {
        server = new MinecraftServer();
        Path dimensions = root.resolve("data");
        // Each dimension here comes only from its file name and namespace folder, and the JSON is
        // never read; the game builds a dimension from the file's contents.
        if (Files.isDirectory(dimensions)) try (Stream<Path> files = Files.walk(dimensions)) {
            for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals("dimension") && f.toString().endsWith(".json")).toList()) {
                String path = file.getFileName().toString().replace(".json", "");
                ResourceLocation id = ResourceLocation.fromNamespaceAndPath(dimensions.relativize(file).getName(0).toString(), path);
                server.addLevel(ResourceKey.create(Registries.DIMENSION, id));
                print("[load] dimension " + id);
            }
        }
        for (int i = 0; i < names.length; i++) join(names[i], i == 0 ? 4 : 0);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        ServerPlayer first = server.getPlayerList().getPlayers().get(0);
        Minecraft.getInstance().player = first;
        Minecraft.getInstance().level = first.level();
    }

    public static ServerPlayer join(String name, int permissionLevel) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), name, permissionLevel);
        player.setPos(0, 64, 0);
        server.getPlayerList().placeNewPlayer(player);
        server.getPlayerList().broadcastSystemMessage(Component.literal(name + " joined the game"), false);
        return player;
    }

    // A console line: a command when it starts with '/', else the player's chat.
    public static void input(ServerPlayer player, String line) {
        if (line.startsWith("/")) {
            server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
        } else if (!NeoForge.EVENT_BUS.post(new ServerChatEvent(player, Component.literal(line))).isCanceled()) {
            server.getPlayerList().broadcastSystemMessage(Component.literal("<" + player.getName().getString() + "> " + line), false);
        }
    }

    // One game tick: the server's queued tasks, player and entity ticks, mob movement, then the client tick.
    public static void tick() {
        server.runAllTasks();
        for (ServerPlayer player : server.getPlayerList().getPlayers()) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        for (ServerLevel level : server.getAllLevels()) {
            for (Entity entity : level.getAllEntities()) {
                if (!entity.isAlive()) continue;
                // Navigation ticks after the Post event here; in the game it runs inside the
                // entity's own tick, before Post is fired.
                NeoForge.EVENT_BUS.post(new EntityTickEvent.Post(entity));
                if (entity instanceof Mob mob) mob.getNavigation().tick();
            }
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        Minecraft.getInstance().runTick();
    }
}
