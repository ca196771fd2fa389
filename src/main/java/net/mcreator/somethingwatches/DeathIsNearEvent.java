/*
 * Runs a per-player scare sequence on the server. A death_is_near entity is summoned 35 blocks
 * away, either by a paranoia-weighted roll or by the /death command. Any player within 40 blocks
 * of such an entity has their view turned toward it every tick for 50 ticks. Then a loud sound and
 * blinding effects play, and two seconds later the player is disconnected with text laid out like
 * a crash report. Three static collections keyed by player UUID carry this state between ticks:
 * the locked-on position, the tick count and the players awaiting disconnection.
 */
package net.mcreator.somethingwatches;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerRotationPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class DeathIsNearEvent {

    private static final Random RANDOM = new Random();
    /**
     * A UUID present here means the player is mid-sequence. The entry is added by the scan and
     * removed only when the count reaches 50.
     */
    private static Map<UUID, BlockPos> forceLookPositions = new HashMap<>();
    /**
     * Counts rotation packets sent since the lock began, and is kept in step with
     * forceLookPositions.
     */
    private static Map<UUID, Integer> forceLookTicks = new HashMap<>();
    /**
     * Holds players between the glitch and the delayed disconnect, so no new sequence starts for
     * them in that window.
     */
    private static Set<UUID> crashingPlayers = new HashSet<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {

            if (forceLookPositions.containsKey(player.getUUID())) {
                BlockPos pos = forceLookPositions.get(player.getUUID());

                // The aim uses the player's feet and the watcher's block corner, not eye or
                // entity-centre positions.
                double dx = pos.getX() - player.getX();
                double dy = pos.getY() - player.getY();
                double dz = pos.getZ() - player.getZ();
                // atan2 measures from +X, but a yaw of 0 faces +Z, hence the 90-degree shift. For
                // a target straight along +Z (dx = 0, dz = 5), atan2 gives 90 degrees and the yaw
                // is 0.
                float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
                // Pitch is negated because positive pitch looks down. A target 10 blocks up and 10
                // blocks away horizontally gives -45.
                float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));

                // The packet is re-sent every tick, so if the player turns away, their view is set
                // back on the next tick.
                player.connection.send(new ClientboundPlayerRotationPacket(yaw, pitch));

                // Counting starts from the 0 stored at lock time, so the 50th packet ends the
                // sequence, about 2.5 seconds at 20 ticks per second.
                int ticks = forceLookTicks.getOrDefault(player.getUUID(), 0) + 1;
                forceLookTicks.put(player.getUUID(), ticks);

                if (ticks >= 50) {
                    // Both entries are cleared before the crash step adds the player to
                    // crashingPlayers, so the scan below skips this player in the same tick.
                    forceLookPositions.remove(player.getUUID());
                    forceLookTicks.remove(player.getUUID());
                    triggerGlitchAndCrash(player);
                }
            }

            if (!forceLookPositions.containsKey(player.getUUID()) && !crashingPlayers.contains(player.getUUID())) {
                // The box reaches 50 blocks out, but only a watcher nearer than 40 blocks in
                // straight-line distance starts a sequence.
                for (net.minecraft.world.entity.Entity entity : player.level().getEntities(null,
                        player.getBoundingBox().inflate(50))) {

                    // Matches on the entity type's string form containing death_is_near, not on
                    // its registry key.
                    if (entity.getType().toString().contains("death_is_near")) {
                        double dist = entity.distanceTo(player);

                        if (dist < 40) {
                            // The watcher's block position is captured now, so later movement by
                            // the watcher is not followed.
                            forceLookPositions.put(player.getUUID(),
                                    entity.blockPosition());
                            forceLookTicks.put(player.getUUID(), 0);
                            ParanoiaSystem.addParanoia(player, 8);

                            player.sendSystemMessage(
                                    Component.literal("...it sees you...")
                                            .withStyle(s -> s.withColor(ChatFormatting.DARK_RED).withItalic(true))
                            );

                            player.level().playSound(null, player.blockPosition(),
                                    SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scare")),
                                    SoundSource.MASTER, 2.0f, 0.3f);
                            break;
                        }
                    }
                }
            }

            // Rolls for a new spawn only while no look sequence runs. The odds per tick range from
            // 1 in 28000 at UNEASY to 1 in 2200 at CORRUPTED, and CALM never spawns.
            if (!forceLookPositions.containsKey(player.getUUID())) {
                ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);
                boolean shouldTrigger = switch (tier) {
                    case CALM -> false;
                    case UNEASY -> RANDOM.nextInt(28000) == 1;
                    case PARANOID -> RANDOM.nextInt(15000) == 1;
                    case BREAKING -> RANDOM.nextInt(6000) == 1;
                    case CORRUPTED -> RANDOM.nextInt(2200) == 1;
                };

                if (shouldTrigger) {
                    spawnDeathIsNear(player);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.literal("death")
                        .requires(source -> source.hasPermission(2))
                        .then(Commands.argument("targets", EntityArgument.players())
                                .executes(context -> {
                                    Collection<ServerPlayer> targets = EntityArgument.getPlayers(context, "targets");
                                    for (ServerPlayer target : targets) {
                                        spawnDeathIsNear(target);
                                    }
                                    // Returns the number of players targeted, whether or not each
                                    // summon succeeded.
                                    return targets.size();
                                }))
        );
    }

    private static void spawnDeathIsNear(ServerPlayer player) {
        // At radius 35 and the player's height, the watcher sits inside the 40-block range, so the
        // player's next tick locks onto it if the summon took effect.
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        double x = player.getX() + Math.cos(angle) * 35;
        double z = player.getZ() + Math.sin(angle) * 35;
        double y = player.getY();

        // This vector points from the watcher back to the player and goes through the same yaw
        // formula as the tick handler, so the summoned entity faces the player.
        double dx = player.getX() - x;
        double dz = player.getZ() - z;
        float watcherYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;

        // Giving the source the player's level puts the entity in the player's dimension, and the
        // Rotation tag sets its facing.
        player.getServer().getCommands().performPrefixedCommand(
                player.getServer().createCommandSourceStack().withLevel(player.level()),
                "summon something_watches:death_is_near " + x + " " + y + " " + z + " {Rotation:[" + watcherYaw + "f,0.0f]}"
        );

        // Goes to every online player, not just the target; false sends it to chat rather than the
        // action bar.
        player.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal("...death is near...")
                        .withStyle(s -> s.withColor(ChatFormatting.DARK_RED).withItalic(true)),
                false
        );
    }

    private static void triggerGlitchAndCrash(ServerPlayer player) {
        crashingPlayers.add(player.getUUID());

        player.level().playSound(null, player.blockPosition(),
                SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scare")),
                SoundSource.MASTER, 5.0f, 0.1f);

        // Both effects last 60 ticks, about three seconds, which outlasts the 2000 ms wait before
        // the disconnect.
        player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 60, 5));
        player.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 5));

        java.util.Timer timer = new java.util.Timer();
        timer.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so the set update and the disconnect
                // are queued onto the server thread through execute.
                player.getServer().execute(() -> {
                    crashingPlayers.remove(player.getUUID());

                    player.connection.disconnect(
                            Component.literal(
                                    "---- Minecraft Crash Report ----\n" +
                                            "// You should have run.\n\n" +
                                            "Time: " + new java.util.Date() + "\n" +
                                            "Description: Death Is Near has found you\n\n" +
                                            "java.lang.RuntimeException: World corrupted\n" +
                                            "    at net.minecraft.world.level.Level.tick\n" +
                                            "    at net.minecraft.client.Minecraft.runTick\n" +
                                            "    at net.minecraft.client.Minecraft.run"
                            ).withStyle(s -> s.withColor(ChatFormatting.WHITE))
                    );
                });
                // Ends this call's Timer once its single task has queued the work; the queued
                // disconnect itself runs later on the server thread.
                timer.cancel();
            }
        }, 2000);
    }
}
