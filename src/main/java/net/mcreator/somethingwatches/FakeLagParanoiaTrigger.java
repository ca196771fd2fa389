/*
 * Randomly tells a player's client to run the fake-lag effect, with the odds set by that player's
 * paranoia tier and a per-player cooldown after each send. It runs on every server-side player
 * tick, reads the tier from ParanoiaSystem and sends a FakeLagPayload through the channel that
 * FakeLagPayloadHandler registers.
 */
package net.mcreator.somethingwatches;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
class FakeLagParanoiaTrigger {

    /**
     * Ticks left before each player may roll again; a missing entry reads as 0, which means no
     * cooldown.
     */
    private static final Map<UUID, Integer> cooldownTicks = new HashMap<>();
    /**
     * 400 ticks is 20 seconds at the normal 20 ticks per second.
     */
    private static final int COOLDOWN_DURATION = 400;

    @SubscribeEvent
    public static void onServerPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            UUID id = player.getUUID();
            int remaining = cooldownTicks.getOrDefault(id, 0);
            // While cooling down, the tick only counts down and skips the roll: after a send sets
            // 400, the next 400 ticks bring it to 0 and the tick after that rolls again.
            if (remaining > 0) {
                cooldownTicks.put(id, remaining - 1);
                return;
            }

            ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);
            boolean shouldTrigger = switch (tier) {
                case CALM -> false;
                // Each tick has a 1 in N chance, so at 20 ticks per second UNEASY averages one
                // trigger per 25 minutes and CORRUPTED one per minute.
                case UNEASY -> new Random().nextInt(30000) == 1;
                case PARANOID -> new Random().nextInt(12000) == 1;
                case BREAKING -> new Random().nextInt(4000) == 1;
                case CORRUPTED -> new Random().nextInt(1200) == 1;
            };

            if (shouldTrigger) {
                // Send packet to client only
                PacketDistributor.sendToPlayer(player, new FakeLagPayload());
                cooldownTicks.put(id, COOLDOWN_DURATION);
            }
        }
    }
}
