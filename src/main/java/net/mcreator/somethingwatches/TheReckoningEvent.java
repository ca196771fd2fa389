/*
 * Runs a scripted scare for players at the CORRUPTED paranoia tier. A random roll on the player
 * tick starts a 60-tick build-up with a title, blindness, nausea and a sound. The same tick
 * handler counts it down, then moves the player into the stalking_hell dimension and lowers their
 * paranoia. Two static per-UUID collections carry the state between ticks: buildupTicks holds the
 * countdown, and triggeredPlayers marks a player whose event is in progress.
 */
package net.mcreator.somethingwatches;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class TheReckoningEvent {

    private static final Random RANDOM = new Random();
    /**
     * startBuildup adds entries here, and only the end of executeReckoning removes them, so a
     * player is skipped from the build-up's start until its finish.
     */
    private static final Set<UUID> triggeredPlayers = new HashSet<>();
    private static final Map<UUID, Integer> buildupTicks = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        UUID id = player.getUUID();

        // Handle active reckoning build-up
        if (buildupTicks.containsKey(id)) {
            // Counting down from 60: the first tick after the start stores 59, and the sixtieth
            // reaches 0, removes the entry and runs the reckoning, which takes three seconds at 20
            // ticks a second. The return keeps the tier roll from running during a build-up.
            int ticks = buildupTicks.get(id) - 1;
            if (ticks <= 0) {
                buildupTicks.remove(id);
                executeReckoning(player);
            } else {
                buildupTicks.put(id, ticks);
            }
            return;
        }

        // Already triggered, don't retrigger
        if (triggeredPlayers.contains(id)) return;

        ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);
        if (tier != ParanoiaSystem.Tier.CORRUPTED) return;

        // ~1 in 6000 ticks
        if (RANDOM.nextInt(6000) == 1) {
            startBuildup(player);
        }
    }

    private static void startBuildup(ServerPlayer player) {
        UUID id = player.getUUID();
        triggeredPlayers.add(id);
        buildupTicks.put(id, 60); // 3 seconds of build-up

        player.connection.send(new ClientboundSetTitleTextPacket(
            Component.literal("IT IS TIME").withStyle(s -> s.withColor(ChatFormatting.DARK_RED).withBold(true))
        ));
        // A fade-in of 5, a stay of 50 and a fade-out of 5 ticks add up to the 60-tick build-up.
        player.connection.send(new ClientboundSetTitlesAnimationPacket(5, 50, 5));

        // Both effects last 70 ticks, ten past the teleport; nausea amplifier 3 is level IV.
        player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 70, 0));
        player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 70, 3));
        player.level().playSound(null, player.blockPosition(),
            SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scare")
            ),
            SoundSource.MASTER, 3.0f, 0.4f
        );
    }

    private static void executeReckoning(ServerPlayer player) {
        // Teleport player into the stalking_hell dimension at its spawn height
        ServerLevel targetLevel = player.getServer().getLevel(
            ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.fromNamespaceAndPath("something_watches", "stalking_hell"))
        );

        // getLevel returns null when that dimension isn't loaded; the player then stays where they
        // are, but the sound and paranoia reset below still happen. Otherwise x, z and the view
        // angles are kept, only y comes from the target's spawn point, and the sound then plays in
        // the new dimension.
        if (targetLevel != null) {
            player.teleportTo(targetLevel, player.getX(),
                targetLevel.getSharedSpawnPos().getY(), player.getZ(),
                Set.of(), player.getYRot(), player.getXRot(), false);
        }

        // Play bed glitch sound
        player.level().playSound(null, player.blockPosition(),
            SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("something_watches", "bed_glitch")
            ),
            SoundSource.MASTER, 3.0f, 0.6f
        );

        // Reset player paranoia to 25 after reckoning
        ParanoiaSystem.setParanoia(player, 25.0);
        // Clearing the flag lets a later CORRUPTED roll start another reckoning.
        triggeredPlayers.remove(player.getUUID());
    }
}
