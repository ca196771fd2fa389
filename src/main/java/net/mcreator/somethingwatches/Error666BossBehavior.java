/*
 * Makes each error_666_boss mob chase and strike the nearest player within 128 blocks every tick.
 * It sends the jumpscare payload to a server player whose health is zero right after a hit.
 */
package net.mcreator.somethingwatches;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class Error666BossBehavior {

    private static final double DAMAGE = 5.5;

    @SubscribeEvent
    public static void onLivingTick(EntityTickEvent.Post event) {
        if (!(event.getEntity() instanceof Mob mob)) return;

        if (!BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType())
                .equals(ResourceLocation.fromNamespaceAndPath("something_watches", "error_666_boss")))
            return;

        Player target = mob.level().getNearestPlayer(mob, 128);
        if (target == null) return;

        // Re-issued every tick, so the path follows a moving target; 1.15 scales the mob's
        // movement speed.
        mob.getNavigation().moveTo(target, 1.15);
        // Head turning is capped at 30 degrees per tick on each axis.
        mob.getLookControl().setLookAt(target, 30f, 30f);

        if (target.isAlive() && mob.distanceTo(target) < 2.0) {
            // This runs every tick while the living target is within 2 blocks. How often damage
            // actually lands depends on hurt() accepting the hit.
            target.hurt(mob.damageSources().mobAttack(mob), (float) DAMAGE);

            // Health is read right after the hit, so the payload goes with the hit from this
            // handler that leaves the player at zero.
            if (target.getHealth() <= 0f && target instanceof ServerPlayer sp) {
                PacketDistributor.sendToPlayer(sp, new JumpscareDeathPayload());
            }
        }
    }
}
