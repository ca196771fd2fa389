/*
 * Sends a random creepy chat line with a scream sound to every player on the server. On each
 * server-side player tick, a chance that grows with that player's paranoia tier is rolled. The
 * permission-gated /scarychatmessage command forces the same broadcast. Both paths go through
 * sendScaryMessage and share one Random.
 */
package net.mcreator.somethingwatches;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ScaryChat {

    /**
     * Candidate lines; one is drawn uniformly per broadcast, so the same line can come up twice in
     * a row.
     */
    private static final String[] MESSAGES = {
        "...run...", "who's there?", "it's here", "...behind you...",
        "you can't hide", "death is near", "...i see you...", "it's watching",
        "...get out...", "you're not alone", "...it knows your name...",
        "...too late...", "why are you still here?", "...it's coming...", "leave. now."
    };

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {

            ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);

            // Each case is a per-tick chance. UNEASY fires when nextInt(15000) returns 1, which is
            // 1 in 15000 ticks or about one line per 12.5 minutes at 20 ticks a second. CORRUPTED,
            // at 1 in 1000, fires about every 50 seconds. A new Tier constant would need a case
            // here for this switch expression to compile.
            boolean shouldTrigger = switch (tier) {
                case CALM      -> false;
                case UNEASY    -> RANDOM.nextInt(15000) == 1;
                case PARANOID  -> RANDOM.nextInt(7000) == 1;
                case BREAKING  -> RANDOM.nextInt(3000) == 1;
                case CORRUPTED -> RANDOM.nextInt(1000) == 1;
            };

            if (shouldTrigger) {
                // One player's roll reaches the whole server, so with several players online,
                // lines arrive more often than any single tier's rate.
                sendScaryMessage(player.getServer());
            }
        }
    }

    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {
        // Needs permission level 2, returns 1 as the success count and ignores the caller's tier.
        event.getDispatcher().register(
            Commands.literal("scarychatmessage")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    sendScaryMessage(context.getSource().getServer());
                    return 1;
                })
        );
    }

    private static void sendScaryMessage(MinecraftServer server) {
        String message = MESSAGES[RANDOM.nextInt(MESSAGES.length)];
        server.getPlayerList().broadcastSystemMessage(
            Component.literal(message)
                .withStyle(s -> s.withColor(ChatFormatting.DARK_RED).withItalic(true)),
            false
        );
        // The sound is played once per player, at that player's own block, with a null source
        // player so that this player hears it too.
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            p.level().playSound(
                null,
                p.blockPosition(),
                SoundEvent.createVariableRangeEvent(
                    ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scream")
                ),
                SoundSource.MASTER,
                1f,
                0.8f
            );
        }
    }
}
