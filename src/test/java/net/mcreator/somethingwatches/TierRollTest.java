/*
 * Checks the scares each tick rolls from the player's paranoia tier. World.roll pins paranoia at
 * the given value, clears other entities and ticks until a log line matches, failing once the tick
 * limit runs out.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import standin.Host;

/** The scares that each tick rolls on the player's tier, each left to fire by itself. */
class TierRollTest {
    @Test
    void signsWatchersFakeJoinsScaryChatAndDeathRollByTier() throws Exception {
        ServerPlayer player = World.fresh("Rolled", 85);
        // Every roll scans from the test's mark, so a line from an earlier roll here can satisfy a
        // later one.
        World.roll(player, 85, l -> l.startsWith("[sign] "), 30000);
        World.roll(player, 85, l -> l.startsWith("[entity] + something_watches:the_watcher"), 30000);
        World.roll(player, 85, "[chat Rolled] [REDACTED] joined the game"::equals, 50000);
        List<String> scary = World.messages(ScaryChat.class);
        World.roll(player, 85, l -> scary.stream().anyMatch(m -> l.equals("[chat Rolled] " + m)), 30000);
        World.roll(player, 85, "[chat Rolled] ...death is near..."::equals, 70000);
    }

    @Test
    void jumpScareRollsByTier() throws Exception {
        ServerPlayer player = World.fresh("Jumpy", 60);
        World.roll(player, 60, "[title Jumpy] \u26A0"::equals, 120000);
        assertTrue(World.log().containsAll(List.of("[effect Jumpy] minecraft:nausea 20 2", "[effect Jumpy] minecraft:darkness 20 1")));
        // roll resets paranoia to 60 before each tick, so reading at least 64 means the jump scare
        // itself added 4 or more.
        assertTrue(ParanoiaSystem.getParanoia(player) >= 64);
    }

    @Test
    void reckoningTakesCorruptedPlayersToStalkingHell() throws Exception {
        ServerPlayer player = World.fresh("Doom", 80);
        World.roll(player, 80, "[title Doom] IT IS TIME"::equals, 180000);
        assertTrue(World.log().containsAll(List.of("[effect Doom] minecraft:blindness 70 0", "[effect Doom] minecraft:nausea 70 3")));
        // After 60 more ticks the player is in stalking_hell at y 64 at its own x and z, and
        // paranoia has dropped from 80 to 25.
        World.tick(60);
        assertEquals("something_watches:stalking_hell", player.level().dimension().location().toString());
        assertTrue(World.logged("[teleport Doom] something_watches:stalking_hell " + Host.xyz(player.getX(), 64, player.getZ())));
        assertEquals(25, ParanoiaSystem.getParanoia(player));
    }

    @Test
    void error666AppearsAtHighParanoiaThenWaitsFiveMinutes() throws Exception {
        ServerPlayer player = World.fresh("Seen", 45);
        String[] spawn = World.roll(player, 45, l -> l.startsWith("[entity] + something_watches:error_666 "), 250000).split(" ");
        // Words 4 and 6 of the spawn line are read as x and z; their hypot must fall between 15
        // and 25, with 0.1 slack.
        double distance = Math.hypot(Double.parseDouble(spawn[4]), Double.parseDouble(spawn[6]));
        assertTrue(distance > 14.9 && distance < 25.1, "at " + distance);
        // 6000 ticks are five minutes at 20 ticks a second; holding 45 without clearing mobs, no
        // second spawn appears.
        World.hold(player, 45, 6000);
        assertEquals(1, World.count("[entity] + something_watches:error_666 "));
    }
}
