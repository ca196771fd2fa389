/*
 * Spawns error_666 near overworld players whose paranoia is at least 45. A per-tick roll decides
 * the spawn, and its odds grow with paranoia. After a spawn, that player gets a five-minute
 * cooldown, kept in a static map keyed by UUID and counted down only on the player's overworld
 * ticks.
 */
package net.mcreator.somethingwatches;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
class Error666OverworldSpawn {

    private static final Random RANDOM = new Random();

    private static final Map<UUID, Integer> cooldownTicks = new HashMap<>();

    /**
     * 6000 ticks, five minutes at 20 ticks per second.
     */
    private static final int COOLDOWN_DURATION = 20 * 60 * 5;

    private static final double MIN_PARANOIA = 45;

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Checked before the cooldown, so the countdown pauses while the player is in another
        // dimension.
        if (player.level().dimension() != Level.OVERWORLD) return;

        UUID id = player.getUUID();
        int remaining = cooldownTicks.getOrDefault(id, 0);

        // Each cooldown tick is spent instead of rolling; a remaining count of 1 becomes 0 here,
        // and rolling resumes next tick.
        if (remaining > 0) {
            cooldownTicks.put(id, remaining - 1);
            return;
        }

        double paranoia = ParanoiaSystem.getParanoia(player);

        if (paranoia < MIN_PARANOIA) return;

        // Paranoia 45 gives 12000 - 3600 = 8400, about 1 in 8400 per tick, and paranoia 100 gives
        // 4000. The floor of 2000 is reached at 125 and above.
        int chanceDivisor = (int) Math.max(2000, 12000 - (paranoia * 80));

        if (RANDOM.nextInt(chanceDivisor) == 1) {
            spawnError666(player);
            // The cooldown starts only after a successful roll.
            cooldownTicks.put(id, COOLDOWN_DURATION);
        }
    }

    private static void spawnError666(ServerPlayer player) {

        double angle = RANDOM.nextDouble() * Math.PI * 2;
        // The distance falls from 15 up to but not including 25 blocks, at the player's height.
        double distance = 15 + (RANDOM.nextDouble() * 10);
        double x = player.getX() + Math.cos(angle) * distance;
        double z = player.getZ() + Math.sin(angle) * distance;
        double y = player.getY();

        // The server's default command source sits in the overworld, which matches the dimension
        // check above.
        player.getServer().getCommands().performPrefixedCommand(
                player.getServer().createCommandSourceStack(),
                "summon something_watches:error_666 " + x + " " + y + " " + z
        );

        // Plays at the player's position, not at the spawn point.
        player.level().playSound(
                null,
                player.blockPosition(),
                SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scream")
                ),
                SoundSource.HOSTILE,
                2.0f,
                0.4f
        );
    }
}
