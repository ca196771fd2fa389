/*
 * Tests of chat-triggered reactions, run through Host and the World helper against a log of game
 * events. Each test starts a fresh world, sends a chat line as a player, then waits for or checks
 * lines in that log.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import standin.Host;

/** The jobs that a chat line starts. */
class ChatTest {
    @Test
    void canYouSeeMeIsAnsweredWhereThePlayerStands() throws Exception {
        ServerPlayer player = World.fresh("Asker", 0);
        Host.input(player, "Can You See Me");
        // The position changes after the input, yet the sound is expected at 7 70 -2, so the
        // answer plays later, where the player then stands.
        player.setPos(7, 70, -2);
        World.waitFor("[sound] something_watches:iseeu", 4000);
        assertTrue(World.logged("[sound] something_watches:iseeu at 7 70 -2"));
    }

    @Test
    void helpSummonsTheVictimWhoSpeaksAndDiesThenIsGone() throws Exception {
        ServerPlayer player = World.fresh("Helpless", 0);
        Host.input(player, "help!");
        assertTrue(World.log().containsAll(List.of("[entity] + something_watches:the_victim at 3.0 64.0 3.0 yaw 0.0",
                "[advancement Helpless] something_watches:you_found_help", "[command] Non [a-z0-9/._-] character in location: something_watches:YouFoundHelp")));
        // Paranoia rises from 0 to 5 on the first help.
        assertEquals(5, ParanoiaSystem.getParanoia(player));
        World.waitFor("[chat Helpless] [???] don't go in the dark", 3000);
        World.waitFor("[death] something_watches:the_victim", 5000);
        assertTrue(World.logged("[sound] something_watches:glitch_scream at 0 64 0"));
        // Uppercase HELP! still matches, so the match ignores case; with the victim gone it gets
        // only the absence line.
        Host.input(player, "HELP!");
        assertTrue(World.logged("[chat Helpless] [???] ...he's not here right now..."));
        // The second help adds no paranoia, staying at 5.
        assertEquals(5, ParanoiaSystem.getParanoia(player));
    }

    @Test
    void helpFarAwayInAnotherDimensionSummonsAndRemovesTheVictimThere() throws Exception {
        ServerPlayer player = World.fresh("Lost", 0);
        World.elsewhere(player, 300, -300);
        Host.input(player, "help!");
        Entity victim = World.only(player, "the_victim");
        World.waitFor("[sound] something_watches:glitch_scream", 8000);
        assertFalse(victim.isAlive());
    }
}
