/*
 * When an error_666_boss dies, every server player near it has paranoia cured, receives the
 * killed_error666 advancement and is sent the victory-screen payload.
 */
package net.mcreator.somethingwatches;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber
public class Error666BossDeath {

    @SubscribeEvent
    public static void onBossDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Mob mob)) return;

        if (!BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType())
                .equals(ResourceLocation.fromNamespaceAndPath("something_watches", "error_666_boss")))
            return;

        // The mob's box grown by 30 on each side; players farther away get none of the rewards.
        for (Player p : mob.level().getEntitiesOfClass(Player.class, mob.getBoundingBox().inflate(30))) {
            if (p instanceof ServerPlayer sp) {

                ParanoiaSystem.cure(sp);

                // Runs from the server's own command source and picks the player by name; "only"
                // grants just that single advancement.
                sp.getServer().getCommands().performPrefixedCommand(
                        sp.getServer().createCommandSourceStack(),
                        "advancement grant " + sp.getName().getString() + " only something_watches:killed_error666"
                );

                PacketDistributor.sendToPlayer(sp, new VictoryScreenPayload());
            }
        }
    }
}
