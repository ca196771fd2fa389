/*
 * Gives each error_666 mob its per-tick behaviour. A player within 6 blocks makes it jump to a
 * random point 20 blocks from that player, which ends that tick's handling. Otherwise, a player
 * within 15 blocks can set off a glitch sound and add paranoia, and a scream plays at random
 * whether or not any player is near.
 */
package net.mcreator.somethingwatches;

import java.util.Random;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class Error666Behavior {

    private static final Random RANDOM = new Random();

    private static final double NOTICE_RANGE = 15;
    private static final double TELEPORT_TRIGGER_RANGE = 6;
    private static final double TELEPORT_DISTANCE = 20;

    @SubscribeEvent
    public static void onLivingTick(EntityTickEvent.Post event) {
        // The tick event fires for every entity, so non-mobs and then other mob types are dropped
        // first.
        if (!(event.getEntity() instanceof Mob mob)) return;

        if (!BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType())
                .equals(ResourceLocation.fromNamespaceAndPath("something_watches", "error_666")))
            return;

        // Checked before the notice range, since any player this close is also within 15 blocks.
        Player nearestPlayer = mob.level().getNearestPlayer(mob, TELEPORT_TRIGGER_RANGE);

        if (nearestPlayer != null) {
            teleportAway(mob, nearestPlayer);
            return;
        }

        Player noticedPlayer = mob.level().getNearestPlayer(mob, NOTICE_RANGE);
        // About 1 tick in 40 while a player is within 15 blocks, and each hit adds 2 paranoia to
        // that player.
        if (noticedPlayer != null && RANDOM.nextInt(40) == 1) {
            mob.level().playSound(null, mob.blockPosition(),
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scare")),
                    SoundSource.HOSTILE, 1.0f, 0.6f);

            // The instanceof check limits paranoia changes to server players.
            if (noticedPlayer instanceof ServerPlayer sp) {
                ParanoiaSystem.addParanoia(sp, 2);
            }
        }

        // Independent of players, at about one tick in 600.
        if (RANDOM.nextInt(600) == 1) {
            mob.level().playSound(null, mob.blockPosition(),
                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scream")),
                    SoundSource.HOSTILE, 0.8f, 0.5f);
        }
    }

    private static void teleportAway(Mob mob, Player player) {
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        // The point is 20 blocks from the player, not the mob, at the player's height, which is
        // beyond the 15-block notice range.
        double x = player.getX() + Math.cos(angle) * TELEPORT_DISTANCE;
        double z = player.getZ() + Math.sin(angle) * TELEPORT_DISTANCE;
        double y = player.getY();

        mob.teleportTo(x, y, z);

        // Read after teleportTo, so the sound plays at the destination.
        mob.level().playSound(null, mob.blockPosition(),
                SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "bed_glitch")),
                SoundSource.HOSTILE, 1.5f, 0.4f);

        if (player instanceof ServerPlayer sp) {
            ParanoiaSystem.addParanoia(sp, 5);
        }
    }
}
