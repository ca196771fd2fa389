/*
 * Runs a three-step ritual that summons a boss beside a special origin block. A player within 5
 * blocks of the origin first types the fixed code in chat, which opens a 60-second window. The
 * player then holds a cursed eye and right-clicks one of the ritual blocks, with at least five
 * code blocks around the origin. On success the eye is used up, the window closes, and lightning,
 * a sound, a boss summon and a server-wide message follow. The window is tracked per player in a
 * map that the tick handler counts down.
 */
package net.mcreator.somethingwatches;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RitualSystem {
    /**
     * The message is compared after trimming, so spaces around the code are allowed but nothing
     * else may differ.
     */
    private static final String CORRECT_CODE = "0196523666";
    private static final double RANGE = 5.0;
    /**
     * 1200 ticks at 20 ticks per second.
     */
    private static final int CODE_VALID_TICKS = 60 * 20; // 60 seconds
    /**
     * Code blocks needed in the 11x11x11 cube around the origin; the origin block itself is not
     * counted.
     */
    private static final int REQUIRED_CODE_BLOCKS = 5;

    /**
     * Ticks left in each player's code window; a missing entry or 0 means no valid code.
     */
    private static final Map<UUID, Integer> codeVerifiedTicks = new HashMap<>();

    @SubscribeEvent
    public static void onChatMessage(ServerChatEvent event) {
        String message = event.getMessage().getString().trim();
        if (!message.equals(CORRECT_CODE)) return;

        ServerPlayer player = event.getPlayer();
        // A matching message sent far from any origin is left alone and goes to chat as usual.
        if (findOriginBlock(player) == null) return;

        // Cancelling keeps the accepted code out of public chat.
        event.setCanceled(true);
        // Saying the code again resets the window to the full 60 seconds.
        codeVerifiedTicks.put(player.getUUID(), CODE_VALID_TICKS);

        // The true flag shows this on the action bar instead of in chat.
        player.displayClientMessage(Component.literal("...code accepted...")
            .withStyle(style -> style.withColor(ChatFormatting.DARK_RED)), true);
    }

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            UUID id = player.getUUID();
            int remaining = codeVerifiedTicks.getOrDefault(id, 0);
            // The count stops at 0; the entry stays in the map at 0, which reads the same as a
            // missing one.
            if (remaining > 0) {
                codeVerifiedTicks.put(id, remaining - 1);
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        BlockState state = event.getLevel().getBlockState(event.getPos());
        ResourceLocation key = BuiltInRegistries.BLOCK.getKey(state.getBlock());

        // Clicking either a code block or the origin itself starts the ritual.
        boolean isRitualBlock = key.equals(ResourceLocation.fromNamespaceAndPath("something_watches", "error_code_666"))
            || key.equals(ResourceLocation.fromNamespaceAndPath("something_watches", "error_code_666_origin"));
        if (!isRitualBlock) return;

        // Only the server side acts; on the client the event passes through unchanged.
        if (event.getEntity() instanceof ServerPlayer player) {
            ItemStack heldItem = player.getMainHandItem();
            ResourceLocation itemKey = BuiltInRegistries.ITEM.getKey(heldItem.getItem());

            // Only the main-hand item is checked.
            if (!itemKey.equals(ResourceLocation.fromNamespaceAndPath("something_watches", "cursed_eye"))) return;

            int codeTicksLeft = codeVerifiedTicks.getOrDefault(player.getUUID(), 0);
            // The checks run in order: code, then origin, then block count. The first one that
            // fails shows its message and stops, so the eye and the window stay as they are.
            if (codeTicksLeft <= 0) {
                player.displayClientMessage(Component.literal("The code must be spoken first.")
                    .withStyle(style -> style.withColor(ChatFormatting.DARK_GRAY)), true);
                return;
            }

            // The origin is searched for around the player, not around the clicked block, so
            // standing more than 5 blocks from it on any axis finds nothing.
            BlockPos originPos = findOriginBlock(player);
            if (originPos == null) {
                player.displayClientMessage(Component.literal("The origin is missing.")
                    .withStyle(style -> style.withColor(ChatFormatting.DARK_GRAY)), true);
                return;
            }

            int codeBlockCount = countCodeBlocksNear(player, originPos);
            // For example, with four code blocks near the origin the player sees (4/5) and nothing
            // is consumed.
            if (codeBlockCount < REQUIRED_CODE_BLOCKS) {
                player.displayClientMessage(Component.literal("The ritual is incomplete. (" + codeBlockCount + "/" + REQUIRED_CODE_BLOCKS + ")")
                    .withStyle(style -> style.withColor(ChatFormatting.DARK_GRAY)), true);
                return;
            }

            // Cancelling stops the click from having its normal effect on the block.
            event.setCanceled(true);

            // Consume the Cursed Eye
            heldItem.shrink(1);

            // Clear code verification
            codeVerifiedTicks.remove(player.getUUID());

            // Perform the boss spawn ritual
            performRitual(player, originPos);
        }
    }

    /**
     * Scans the 11x11x11 cube centred on the player, 1331 positions, and returns the first origin
     * found, or null if there is none.
     */
    private static BlockPos findOriginBlock(ServerPlayer player) {
        BlockPos playerPos = player.blockPosition();
        for (BlockPos pos : BlockPos.betweenClosed(
                playerPos.offset(-5, -5, -5),
                playerPos.offset(5, 5, 5))) {
            BlockState state = player.level().getBlockState(pos);
            ResourceLocation key = BuiltInRegistries.BLOCK.getKey(state.getBlock());
            if (key.equals(ResourceLocation.fromNamespaceAndPath("something_watches", "error_code_666_origin"))) {
                // betweenClosed reuses one mutable position while iterating, so an immutable copy
                // is needed to keep the result after the loop.
                return pos.immutable();
            }
        }
        return null;
    }

    /**
     * Counts code blocks in the 11x11x11 cube centred on the origin, so the count does not depend
     * on where the player stands.
     */
    private static int countCodeBlocksNear(ServerPlayer player, BlockPos origin) {
        int count = 0;
        for (BlockPos pos : BlockPos.betweenClosed(
            origin.offset(-5, -5, -5),
            origin.offset(5, 5, 5))) {
            BlockState state = player.level().getBlockState(pos);
            ResourceLocation key = BuiltInRegistries.BLOCK.getKey(state.getBlock());
            if (key.equals(ResourceLocation.fromNamespaceAndPath("something_watches", "error_code_666"))) {
                count++;
            }
        }
        return count;
    }

    /**
     * For an origin at (10, 64, -3), the boss is summoned at 10.5 65 -2.5: centred on the block
     * and one block above it. The summon runs through a server command source set to the player's
     * level, so the boss appears in the same dimension.
     */
    private static void performRitual(ServerPlayer player, BlockPos originPos) {
        ServerLevel level = player.level();

        // Lightning visual
        LightningBolt bolt = EntityType.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
        // create can return null; the lightning is then skipped and the rest of the ritual still
        // runs.
        if (bolt != null) {
            // Adding 0.5 to X and Z puts the bolt at the centre of the origin block.
            bolt.setPos(originPos.getX() + 0.5, originPos.getY(), originPos.getZ() + 0.5);
            level.addFreshEntity(bolt);
        }


        // Sound effect
        player.level().playSound(null, player.blockPosition(),
            SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("something_watches", "bed_glitch")), SoundSource.HOSTILE, 4.0f, 0.3f);

        // Use command to spawn the boss
        player.getServer().getCommands().performPrefixedCommand(
            player.getServer().createCommandSourceStack().withLevel(level),
            "summon something_watches:error_666_boss " + (originPos.getX() + 0.5) + " " + (originPos.getY() + 1) + " " + (originPos.getZ() + 0.5)
        );

        // Announce to all players
        player.getServer().getPlayerList().broadcastSystemMessage(
            Component.literal("...it has awakened...").withStyle(style -> style.withColor(ChatFormatting.DARK_RED).withBold(true)),
            false
        );
    }

}
