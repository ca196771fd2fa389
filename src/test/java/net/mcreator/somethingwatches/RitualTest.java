/*
 * Tests the boss summoning ritual: speak a code in chat, have enough code blocks near the origin
 * block, then right-click the origin holding the cursed eye. altar builds that scene in a separate
 * place, and useEye posts a right-click event and reports whether a handler cancelled it, which
 * the tests expect only when the ritual runs.
 */
package net.mcreator.somethingwatches;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.somethingwatches.init.SomethingWatchesModBlocks;
import net.mcreator.somethingwatches.init.SomethingWatchesModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import standin.Host;

class RitualTest {
    private static final BlockPos ORIGIN = new BlockPos(2, 64, 0);

    /**
     * Code blocks go in a row one block up and three along z from ORIGIN, at x offsets from -2 to
     * codeBlocks - 3; with 5 they cover x 0 to 4.
     */
    private static ServerPlayer altar(String name, int codeBlocks) throws Exception {
        ServerPlayer player = World.fresh(name, 0);
        World.elsewhere(player, 0, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(SomethingWatchesModItems.CURSED_EYE.get()));
        place(player, ORIGIN, SomethingWatchesModBlocks.ERROR_CODE_666_ORIGIN.get());
        for (int i = 0; i < codeBlocks; i++) place(player, ORIGIN.offset(i - 2, 1, 3), SomethingWatchesModBlocks.ERROR_CODE_666.get());
        return player;
    }

    /**
     * Sets the block directly, without a player placing it, so no placement event fires.
     */
    private static void place(ServerPlayer player, BlockPos pos, Block block) { player.level().setBlockAndUpdate(pos, block.defaultBlockState()); }

    private static boolean useEye(ServerPlayer player) {
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, ORIGIN)).isCanceled();
    }

    @Test
    void codeAndCursedEyeAwakenTheBoss() throws Exception {
        ServerPlayer player = altar("Caller", 5);
        Host.input(player, "0196523666");
        assertTrue(World.logged("[actionbar Caller] ...code accepted..."));
        // The accepted code is consumed, so the player's chat line is never broadcast.
        assertFalse(World.logged("[chat Caller] <Caller> 0196523666"));
        assertTrue(useEye(player));
        // The eye is used up on success.
        assertEquals(0, player.getMainHandItem().getCount());
        // The bolt and the boss both appear at the origin block's centre, x 2.5 and z 0.5, with
        // the boss one block higher at y 65.
        assertTrue(World.log().containsAll(List.of("[entity] + minecraft:lightning_bolt at 2.5 64.0 0.5 yaw 0.0",
                "[entity] + something_watches:error_666_boss at 2.5 65.0 0.5 yaw 0.0", "[chat Caller] ...it has awakened...")));
        World.only(player, "error_666_boss");
    }

    @Test
    void eachMissingStepHasItsMessage() throws Exception {
        ServerPlayer player = altar("Novice", 3);
        // The checks run in order: with no code spoken yet, the first message asks for it.
        assertFalse(useEye(player));
        place(player, ORIGIN, Blocks.AIR);
        // With the origin removed the code is not accepted and goes out as ordinary chat.
        Host.input(player, "0196523666");
        place(player, ORIGIN, SomethingWatchesModBlocks.ERROR_CODE_666_ORIGIN.get());
        Host.input(player, "0196523666");
        // Once the code is accepted, the block count is checked, failing at 3 of 5.
        assertFalse(useEye(player));
        player.setPos(0, 64, 20);
        // From z 20 the origin counts as missing.
        assertFalse(useEye(player));
        assertEquals(List.of("[actionbar Novice] The code must be spoken first.", "[chat Novice] <Novice> 0196523666", "[actionbar Novice] ...code accepted...",
                "[actionbar Novice] The ritual is incomplete. (3/5)", "[actionbar Novice] The origin is missing."),
                World.log().stream().filter(l -> l.startsWith("[actionbar") || l.startsWith("[chat")).toList());
        // No failed attempt consumes the eye.
        assertEquals(1, player.getMainHandItem().getCount());
    }
}
