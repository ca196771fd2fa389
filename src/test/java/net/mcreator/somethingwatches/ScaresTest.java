/*
 * Drives the mod's scares end to end on the shared test server. Each test resets the world through
 * World.fresh with a chosen paranoia, then runs a command either as the player through Host.input
 * or as the console through the server's command source. It ticks the server and checks what
 * followed: the log lines printed since the reset, the entities in the player's level, placed
 * blocks and the paranoia value.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.somethingwatches.init.SomethingWatchesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import standin.Host;

class ScaresTest {
    @Test
    void randomSignCommandPlacesAMessageSignNearThePlayer() throws Exception {
        ServerPlayer player = World.fresh("Signs", 0);
        player.setPos(10.7, 64, -3.2);
        Host.input(player, "/randomsign");
        // Takes the first sign line; the split limit of 5 keeps a message with spaces whole in
        // sign[4], after the x, y and z words.
        String[] sign = World.log().stream().filter(l -> l.startsWith("[sign] ")).findFirst().orElseThrow().split(" ", 5);
        int x = Integer.parseInt(sign[1]), z = Integer.parseInt(sign[3]);
        // The allowed box, x 0 to 19 and z -13 to 6, is the 20 by 20 area around the player's
        // block (10, -4) that the loop below covers.
        assertTrue(x >= 0 && x <= 19 && z >= -13 && z <= 6, x + " " + z);
        assertTrue(World.messages(CreepySigns.class).contains(sign[4]));
        SignBlockEntity entity = (SignBlockEntity) player.level().getBlockEntity(new BlockPos(x, 64, z));
        assertEquals(sign[4], entity.getFrontText().getMessage(0, false).getString());
        assertEquals(2, ParanoiaSystem.getParanoia(player));
        // Covers every cell of that box at y 64 with the mod's block, so the second command finds
        // no spot: no new sign line appears, yet paranoia still rises from 2 to 4.
        for (int bx = 0; bx < 20; bx++)
            for (int bz = -13; bz < 7; bz++) player.level().setBlockAndUpdate(new BlockPos(bx, 64, bz), SomethingWatchesModBlocks.ERROR_CODE_666.get().defaultBlockState());
        Host.input(player, "/randomsign");
        assertEquals(1, World.count("[sign] "));
        assertEquals(4, ParanoiaSystem.getParanoia(player));
        Host.server.getCommands().performPrefixedCommand(Host.server.createCommandSourceStack(), "/randomsign");
        assertTrue(World.logged("[command] Must be a player!"));
    }

    @Test
    void deathIsNearStaresThenCrashesThePlayer() throws Exception {
        ServerPlayer player = World.fresh("Doomed", 0);
        Host.input(player, "/death Doomed");
        assertEquals(35, World.only(player, "death_is_near").distanceTo(player), 0.01);
        assertTrue(World.logged("[chat Doomed] ...death is near..."));
        World.tick(1);
        assertTrue(World.logged("[chat Doomed] ...it sees you..."));
        assertEquals(8, ParanoiaSystem.getParanoia(player));
        World.tick(50);
        assertEquals(50, World.count("[packet Doomed] ClientboundPlayerRotationPacket"));
        assertTrue(World.log().containsAll(List.of("[effect Doomed] minecraft:nausea 60 5", "[effect Doomed] minecraft:darkness 60 5")));
        // The crash-report kick is awaited on wall-clock time, ticking every 5 ms for up to 5000
        // ms, after which the player must be gone from the list.
        World.waitFor("[disconnect Doomed] ---- Minecraft Crash Report ----", 5000);
        assertFalse(Host.server.getPlayerList().getPlayers().contains(player));
    }

    @Test
    void fakeJoinAndScaryChatReachEveryone() throws Exception {
        ServerPlayer player = World.fresh("Host1", 0);
        // A second player with permission 0, 30 blocks along x, shows that both scares reach
        // players other than the sender, each at that player's own spot.
        World.join("Guest", 0, 0).setPos(30, 64, 0);
        Host.input(player, "/redactjoin");
        Host.input(player, "/scarychatmessage");
        assertTrue(World.log().containsAll(List.of("[chat Host1] [REDACTED] joined the game", "[chat Guest] [REDACTED] joined the game",
                "[sound] something_watches:glitch_scream at 0 64 0", "[sound] something_watches:glitch_scream at 30 64 0")));
        List<String> scary = World.messages(ScaryChat.class);
        // Exactly two lines end in one of ScaryChat's messages, matching the two players present.
        assertEquals(2, World.log().stream().filter(l -> scary.stream().anyMatch(m -> l.endsWith("] " + m))).count());
    }

    @Test
    void watcherAppearsForcesTheLookAndLeaves() throws Exception {
        ServerPlayer player = World.fresh("Watched", 0);
        Host.input(player, "/spawnwatcher");
        Entity watcher = World.only(player, "the_watcher");
        assertEquals(5, watcher.distanceTo(player), 0.01);
        // Minecraft's yaw is atan2(dz, dx) in degrees minus 90: a player 5 blocks due south (dx 0,
        // dz 5) gives 90 - 90 = 0.
        double facing = Math.toDegrees(Math.atan2(player.getZ() - watcher.getZ(), player.getX() - watcher.getX())) - 90;
        assertEquals(facing, watcher.getYRot(), 0.01);
        assertEquals(6, ParanoiaSystem.getParanoia(player));
        World.tick(100);
        assertEquals(100, World.count("[packet Watched] ClientboundPlayerRotationPacket"));
        assertFalse(watcher.isAlive());
        // No leading slash this time; performPrefixedCommand accepts both forms, and the console
        // still gets the player-only error.
        Host.server.getCommands().performPrefixedCommand(Host.server.createCommandSourceStack(), "spawnwatcher");
        assertTrue(World.logged("[command] Must be a player!"));
    }

    @Test
    void watcherAndDeathIsNearAppearInThePlayersDimension() throws Exception {
        ServerPlayer player = World.fresh("Traveller", 0);
        World.elsewhere(player, 300, -300);
        Host.input(player, "/spawnwatcher");
        // World.only searches only the player's current level, so finding each entity here proves
        // it spawned in stalking_hell, not the overworld.
        Entity watcher = World.only(player, "the_watcher");
        World.tick(100);
        assertFalse(watcher.isAlive());
        Host.input(player, "/death Traveller");
        World.only(player, "death_is_near");
    }

    @Test
    void error666KeepsAwayAndStalks() throws Exception {
        ServerPlayer player = World.fresh("Stalked", 0);
        Host.input(player, "/summon something_watches:error_666 3 64 0");
        World.tick(1);
        Entity near = World.only(player, "error_666");
        assertEquals(20, near.distanceTo(player), 0.01);
        assertEquals(1, World.count("[sound] something_watches:bed_glitch"));
        assertEquals(5, ParanoiaSystem.getParanoia(player));
        Host.input(player, "/summon something_watches:error_666 10 64 0");
        // Ticks one at a time until the first glitch_scare sound or 2000 ticks; paranoia then
        // reads 7, 2 above its value before the second summon.
        for (int i = 0; i < 2000 && World.count("[sound] something_watches:glitch_scare") == 0; i++) World.tick(1);
        assertEquals(7, ParanoiaSystem.getParanoia(player));
    }

    @Test
    void calmPlayersAreNeverHaunted() throws Exception {
        // At 19.99, 20000 ticks log nothing and leave the value exactly as set, so no scare fires
        // and paranoia neither rises nor falls.
        ServerPlayer player = World.fresh("Calm", 19.99);
        World.tick(20000);
        assertEquals(List.of(), World.log());
        assertEquals(19.99, ParanoiaSystem.getParanoia(player));
    }
}
