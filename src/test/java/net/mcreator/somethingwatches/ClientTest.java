/*
 * Tests of effects that reach the client as mod payloads: a fake lag that shrinks render distance,
 * the boss killing a player and the client shutting down, and the victory screen on the boss's
 * death. Each test drives ticks through World and checks both the logged events and the client's
 * own state.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

/** The jobs whose payload reaches the client. */
class ClientTest {
    private static final String LAG = "[packet Laggy] something_watches:fakelag_trigger";

    @Test
    void fakeLagLocksRenderDistanceThenRestoresIt() throws Exception {
        ServerPlayer player = World.fresh("Laggy", 0);
        World.tick(100);
        World.roll(player, 85, LAG::equals, 40000);
        assertEquals(2, Minecraft.getInstance().options.renderDistance().get());
        assertTrue(World.log().containsAll(List.of("[actionbar Laggy] Something is slowing you down...", "[sound] something_watches:fakelag at 0 64 0")));
        // The lock lasts 100 ticks after the trigger: render distance is still 2 after 99 more,
        // and back to 12 on the 100th.
        World.tick(99);
        assertEquals(2, Minecraft.getInstance().options.renderDistance().get());
        World.tick(1);
        assertEquals(12, Minecraft.getInstance().options.renderDistance().get());
        // Holding paranoia at 85 for another 300 ticks sends no second lag packet, so it fires
        // only once in that window.
        World.hold(player, 85, 300);
        assertEquals(1, World.count(LAG));
    }

    @Test
    void bossChasesKillsAndTheClientQuits() throws Exception {
        ServerPlayer player = World.fresh("Prey", 0);
        Minecraft.getInstance().getWindow().toggleFullScreen();
        Host.input(player, "/summon something_watches:error_666_boss 10 64 0");
        World.tick(24);
        // No hit lands in the first 24 ticks after summoning.
        assertEquals(0, World.count("[hurt Prey]"));
        World.tick(1);
        // The first hit comes on tick 25: 5.5 damage takes the player from 20 to 14.5.
        assertTrue(World.logged("[hurt Prey] 5.5, health 14.5"));
        World.tick(3);
        assertTrue(World.log().containsAll(List.of("[death] Prey", "[packet Prey] something_watches:jumpscare_death")));
        // The jumpscare payload is sent once for the death, not once per hit.
        assertEquals(1, World.count("[packet Prey] something_watches:jumpscare_death"));
        World.waitFor("[client] game stopped", 5000);
        // Before stopping, the client leaves fullscreen, shrinks the window to 620x420 and moves
        // it at least twice.
        assertFalse(Minecraft.getInstance().getWindow().isFullscreen());
        assertTrue(World.logged("[client] window 620x420"));
        assertTrue(World.count("[client] window moved") >= 2);
    }

    @Test
    void bossDeathRewardsPlayersNearbyWithTheVictoryScreen() throws Exception {
        ServerPlayer player = World.fresh("Hero", 90);
        ServerPlayer far = World.join("Far", 0, 90);
        // Far stands at x 60, 40 blocks past the boss at x 20, and must stay uncured, which checks
        // that only nearby players are rewarded.
        far.setPos(60, 64, 0);
        Host.input(player, "/summon something_watches:error_666_boss 20 64 0");
        Host.input(player, "/kill @e[type=something_watches:error_666_boss]");
        World.tick(1);
        assertTrue(ParanoiaSystem.isCured(player));
        assertFalse(ParanoiaSystem.isCured(far));
        // Exactly one advancement line in the whole log, for Hero alone.
        assertEquals(List.of("[advancement Hero] something_watches:killed_error666"), World.log().stream().filter(l -> l.startsWith("[advancement")).toList());
        // The text lines are centred on x 427, and so is the 120-wide button, since 367 + 60 =
        // 427.
        assertTrue(World.log().containsAll(List.of("[client] screen VictoryScreen", "[client] text \"IT IS OVER\" at 427 180",
                "[client] text \"Error666 has been defeated.\" at 427 210", "[client] text \"...but something else is still watching.\" at 427 230",
                "[client] button \"Continue\" at 367 420 120x20")));
        // Continue is the screen's first child; pressing it closes the screen.
        Minecraft.getInstance().screen.children().get(0).onPress();
        assertNull(Minecraft.getInstance().screen);
    }
}
