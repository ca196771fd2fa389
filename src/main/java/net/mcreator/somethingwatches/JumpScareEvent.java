/*
 * Plays a brief jump scare on a server player at random, with odds set by paranoia tier. The scare
 * is a red warning-sign title, a low-pitched scream, one second of nausea and darkness, and a
 * paranoia increase that can push the player into a higher tier, which makes later scares
 * likelier.
 */
package net.mcreator.somethingwatches;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class JumpScareEvent {
    private static final java.util.Random RANDOM = new java.util.Random();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);

            // At UNEASY, 1 in 20000 per tick averages one scare about every 17 minutes.
            boolean shouldTrigger = switch (tier) {
                case UNEASY -> RANDOM.nextInt(20000) == 1;
                case PARANOID -> RANDOM.nextInt(10000) == 1;
                case BREAKING -> RANDOM.nextInt(4000) == 1;
                case CORRUPTED -> RANDOM.nextInt(1500) == 1;
                case CALM -> false;
            };

            if (shouldTrigger) {
                // Adds 4 points, clamped at 100; for example 38 becomes 42, which moves the player
                // from UNEASY to PARANOID. Cured players keep their score but still get the
                // effects below.
                ParanoiaSystem.addParanoia(player, 4.0);

                // Title flash
                player.connection.send(new net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket(
                    net.minecraft.network.chat.Component.literal("\u26A0") // Unicode warning sign
                    .withStyle(style -> style.withColor(net.minecraft.ChatFormatting.DARK_RED).withBold(true))
                ));
                // Fade in 2 ticks, stay 5, fade out 2: about 0.45 seconds in all, so the sign only
                // flashes.
                player.connection.send(new net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket(2, 5, 2));

                // Sound
                player.level().playSound(null, player.blockPosition(),
                    net.minecraft.sounds.SoundEvent.createVariableRangeEvent(
                        net.minecraft.resources.ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scream")),
                    net.minecraft.sounds.SoundSource.MASTER, 2.0f, 0.5f);

                // Short nausea and darkness
                player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 20, 2));
                // Both effects last 20 ticks, one second; amplifiers 2 and 1 are effect levels III
                // and II.
                player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 20, 1));
            }
        }
    }
}
