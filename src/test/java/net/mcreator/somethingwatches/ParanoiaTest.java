/*
 * Tests the paranoia score: the set and get forms of /paranoia and their error replies, and the
 * rules of ParanoiaSystem itself, which clamps the score to the range 0 to 100, maps it to five
 * tiers and lets a cure block later increases.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.somethingwatches.ParanoiaSystem.Tier;
import net.minecraft.server.level.ServerPlayer;
import standin.Host;

class ParanoiaTest {
    @Test
    void commandSetsAndGetsParanoia() throws Exception {
        ServerPlayer op = World.fresh("Op", 0);
        ServerPlayer alex = World.join("Alex", 0, 0);
        // @a reaches both players, hence "2 player(s)" in the reply.
        Host.input(op, "/paranoia set @a 85");
        Host.input(op, "/paranoia get Alex");
        // 150 is rejected by the argument's upper bound of 100, and the name Nobody finds no
        // player.
        Host.input(op, "/paranoia set Op 150");
        Host.input(op, "/paranoia get Nobody");
        // The same command from Alex is answered as unknown, so it is not available to that
        // player.
        Host.input(alex, "/paranoia set Alex 0");
        assertEquals(
                java.util.List.of("[command] Set paranoia to 85.0 for 2 player(s).", "[command] Alex: 85.0 (CORRUPTED)",
                        "[command] Double must not be more than 100.0, found 150.0", "[command] No player was found", "[command] Unknown or incomplete command"),
                World.log().stream().filter(l -> l.startsWith("[command]")).toList());
        // Alex keeps 85: the rejected 150 was aimed at Op, and Alex's own call never ran.
        assertEquals(85, ParanoiaSystem.getParanoia(alex));
    }

    @Test
    void scoreIsClampedTiersAreBoundedAndCureHolds() throws Exception {
        ServerPlayer player = World.fresh("Rules", 98);
        // 98 + 4 = 102 is clamped to 100, and below, 2 - 5 = -3 is clamped to 0.
        ParanoiaSystem.addParanoia(player, 4);
        assertEquals(100, ParanoiaSystem.getParanoia(player));
        ParanoiaSystem.setParanoia(player, 2);
        ParanoiaSystem.addParanoia(player, -5);
        assertEquals(0, ParanoiaSystem.getParanoia(player));
        // Tier edges sit at 20, 40, 60 and 80, each belonging to the upper tier: 19.99 is CALM, 20
        // is UNEASY.
        double[] bounds = {19.99, 20, 39.99, 40, 59.99, 60, 79.99, 80};
        Tier[] tiers = {Tier.CALM, Tier.UNEASY, Tier.UNEASY, Tier.PARANOID, Tier.PARANOID, Tier.BREAKING, Tier.BREAKING, Tier.CORRUPTED};
        for (int i = 0; i < bounds.length; i++) {
            ParanoiaSystem.setParanoia(player, bounds[i]);
            assertEquals(tiers[i], ParanoiaSystem.getTier(player), "at " + bounds[i]);
        }
        ParanoiaSystem.cure(player);
        assertTrue(ParanoiaSystem.isCured(player));
        assertEquals(0, ParanoiaSystem.getParanoia(player));
        // After cure, adding 50 leaves the score at 0, yet setting 30 still applies, so the cure
        // blocks only additions.
        ParanoiaSystem.addParanoia(player, 50);
        assertEquals(0, ParanoiaSystem.getParanoia(player));
        ParanoiaSystem.setParanoia(player, 30);
        assertEquals(30, ParanoiaSystem.getParanoia(player));
    }
}
