/*
 * Test harness over the shared Host server. fresh starts the server once, then removes all players
 * and entities, joins a player with a set paranoia, points the client at it and marks the log.
 * log, logged and count then see only lines printed after that mark. tick, hold, roll and waitFor
 * advance the server; hold and roll re-pin paranoia before every tick.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.Entity;
import standin.Host;

/** The launcher's world, loaded once; each test gets it emptied, with its own players. */
final class World {
    /**
     * Start of the current test in Host.LOG; fresh sets it, and log, count, logged and roll read
     * from it.
     */
    private static int mark;

    static synchronized ServerPlayer fresh(String name, double paranoia) throws Exception {
        Host.load();
        if (Host.server == null) Host.start("Dev");
        PlayerList players = Host.server.getPlayerList();
        players.getPlayers().forEach(players::remove);
        for (ServerLevel level : Host.server.getAllLevels()) level.getAllEntities().forEach(Entity::discard);
        ServerPlayer player = join(name, 4, paranoia);
        // Points the stub client at the new player and level, so client-side code sees this test's
        // player.
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().level = player.level();
        // Taken after the join, so lines the join prints fall before the mark and stay out of
        // log().
        mark = Host.LOG.size();
        return player;
    }

    static ServerPlayer join(String name, int permission, double paranoia) {
        ServerPlayer player = Host.join(name, permission);
        ParanoiaSystem.setParanoia(player, paranoia);
        return player;
    }

    /** The mod's entity of that type in the player's level. */
    static Entity only(ServerPlayer player, String type) {
        return player.level().getAllEntities().stream().filter(e -> e.label().equals("something_watches:" + type)).findFirst().orElseThrow();
    }

    /** Takes the player to the mod's own dimension, at the given spot. */
    static void elsewhere(ServerPlayer player, double x, double z) {
        ResourceKey<net.minecraft.world.level.Level> hell = ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.fromNamespaceAndPath("something_watches", "stalking_hell"));
        player.teleportTo(Host.server.getLevel(hell), x, 64, z, Set.of(), 0, 0, false);
    }

    static List<String> log() {
        synchronized (Host.LOG) {
            // A snapshot copy taken under the log's lock, so later ticks don't change a list
            // already returned.
            return List.copyOf(Host.LOG.subList(mark, Host.LOG.size()));
        }
    }

    static boolean logged(String line) { return log().contains(line); }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) Host.tick();
    }

    /** Ticks, holding the player's paranoia. */
    static void hold(ServerPlayer player, double paranoia, int ticks) {
        for (int i = 0; i < ticks; i++) {
            ParanoiaSystem.setParanoia(player, paranoia);
            Host.tick();
        }
    }

    /** Ticks, holding the player's paranoia and clearing the world's mobs, until a line matches. */
    static String roll(ServerPlayer player, double paranoia, Predicate<String> wanted, int maxTicks) {
        // seen starts at the mark, not the log's current end, so lines printed before this call
        // match too.
        for (int i = 0, seen = mark; i < maxTicks; i++) {
            ParanoiaSystem.setParanoia(player, paranoia);
            Host.tick();
            // Every entity but the player is discarded after each tick, so a spawned mob never
            // outlives one tick.
            player.level().getAllEntities().stream().filter(e -> e != player).forEach(Entity::discard);
            synchronized (Host.LOG) {
                for (; seen < Host.LOG.size(); seen++) if (wanted.test(Host.LOG.get(seen))) return Host.LOG.get(seen);
            }
        }
        // fail always throws; its generic return just lets the method type-check.
        return fail("nothing matched in " + maxTicks + " ticks");
    }

    /** Ticks in real time until a line starting with the prefix is printed. */
    static void waitFor(String prefix, long millis) throws InterruptedException {
        // Each round checks the deadline, ticks once and sleeps 5 ms; with 5000 ms it fails on the
        // first round after five seconds.
        for (long end = System.currentTimeMillis() + millis; log().stream().noneMatch(l -> l.startsWith(prefix)); Thread.sleep(5)) {
            if (System.currentTimeMillis() > end) fail("not printed within " + millis + " ms: " + prefix);
            Host.tick();
        }
    }

    /** A class's private message list. */
    static List<String> messages(Class<?> type) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField("MESSAGES");
        field.setAccessible(true);
        // The field must be static and a String[]: get(null) needs no instance, and the cast fails
        // otherwise.
        return List.of((String[]) field.get(null));
    }

    static long count(String prefix) { return log().stream().filter(l -> l.startsWith(prefix)).count(); }
}
