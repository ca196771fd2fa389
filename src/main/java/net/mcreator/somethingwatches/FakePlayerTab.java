/*
 * Broadcasts a fake "[REDACTED] joined the game" chat line to everyone online. It fires either by
 * chance on each server player tick, weighted by that player's paranoia tier, or on demand through
 * the /redactjoin command.
 */
package net.mcreator.somethingwatches;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class FakePlayerTab {
    /**
     * One shared generator serves every player's rolls.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);

            // There is no cooldown here, and each online player rolls separately each tick, so
            // several players at high tiers make the message appear more often; at CORRUPTED, 1 in
            // 1500 per tick averages one message per 75 seconds per player.
            boolean shouldTrigger = switch (tier) {
                case UNEASY -> RANDOM.nextInt(20000) == 1;
                case PARANOID -> RANDOM.nextInt(10000) == 1;
                case BREAKING -> RANDOM.nextInt(4000) == 1;
                case CORRUPTED -> RANDOM.nextInt(1500) == 1;
                case CALM -> false;
            };

            if (shouldTrigger) {
                sendFakePlayer(player.getServer());
            }
        }
    }

    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.literal("redactjoin")
                .requires(source -> source.hasPermission(2)) // OP only
                .executes(context -> {
                    sendFakePlayer(context.getSource().getServer());
                    // Returns 1 to report a single success to the command dispatcher.
                    return 1;
                })
        );
    }

    /**
     * The message goes to the whole player list, not only to the player whose roll fired; the
     * false flag puts it in chat rather than on the action bar.
     */
    public static void sendFakePlayer(MinecraftServer server) {
        server.getPlayerList().broadcastSystemMessage(
            Component.literal("[REDACTED] joined the game")
                .withStyle(style -> style.withColor(ChatFormatting.YELLOW)),
            false
        );
    }
}
