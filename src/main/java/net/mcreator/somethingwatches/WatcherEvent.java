/*
 * Spawns a short-lived watcher entity five blocks from a player and forces the player's camera to
 * face it until it is removed. Per-player state sits in two static maps keyed by UUID: the
 * watcher's block position and the ticks it has been present. On each server player tick, the
 * handler either turns the player toward a tracked watcher and removes it at 100 ticks, or rolls a
 * tier-based chance to spawn one. /spawnwatcher spawns one on demand, and a 5-second timer started
 * in spawnWatcher is a second way to remove it.
 */
package net.mcreator.somethingwatches;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundPlayerRotationPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class WatcherEvent {

    private static final Random RANDOM = new Random();
    private static Map<UUID, BlockPos> watcherPositions = new HashMap<>();
    private static Map<UUID, Integer> watcherTickCount = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Track if watcher exists
            if (watcherPositions.containsKey(player.getUUID())) {
                BlockPos watcherPos = watcherPositions.get(player.getUUID());
                double dx = watcherPos.getX() - player.getX();
                double dy = watcherPos.getY() - player.getY();
                double dz = watcherPos.getZ() - player.getZ();
                
                // Calculate rotation
                float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
                // The yaw above subtracts 90 because atan2 measures from +X while a yaw of 0 faces
                // +Z: a watcher at dx 0, dz 5 gives 90 - 90 = 0. Pitch is negative when looking
                // up, so dy 5 over a horizontal 5 gives -45 degrees.
                float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
                
                // Sent every tick, so the player cannot turn away while the watcher is tracked.
                player.connection.send(new ClientboundPlayerRotationPacket(yaw, pitch));
                
                // Track how long watcher has been there
                int ticks = watcherTickCount.getOrDefault(player.getUUID(), 0) + 1;
                watcherTickCount.put(player.getUUID(), ticks);
                
                // Despawn after 100 ticks (5 seconds)
                if (ticks >= 100) {
                    // Removal clears both maps, so the spawn roll just below can run in this same
                    // tick.
                    despawnWatcher(player);
                }
            }
            
            // Random watcher spawn based on paranoia
            if (!watcherPositions.containsKey(player.getUUID())) {
                ParanoiaSystem.Tier tier = ParanoiaSystem.getTier(player);
                
                // Per-tick odds run from 1 in 9000 for UNEASY, about one watcher per 7.5 minutes
                // at 20 ticks a second, to 1 in 800 for CORRUPTED, about one every 40 seconds. The
                // roll only happens while no watcher is tracked for this player.
                boolean shouldTrigger = switch (tier) {
                    case CALM      -> false;
                    case UNEASY    -> RANDOM.nextInt(9000) == 1;
                    case PARANOID  -> RANDOM.nextInt(5000) == 1;
                    case BREAKING  -> RANDOM.nextInt(2200) == 1;
                    case CORRUPTED -> RANDOM.nextInt(800) == 1;
                };
                
                if (shouldTrigger) {
                    spawnWatcher(player);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onCommandRegister(RegisterCommandsEvent event) {
        event.getDispatcher().register(
            Commands.literal("spawnwatcher")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    // getPlayerOrException throws when the source is not a player, such as the
                    // console. The catch turns that into a failure message, and 1 is returned
                    // either way.
                    try {
                        ServerPlayer player = context.getSource().getPlayerOrException();
                        spawnWatcher(player);
                    } catch (Exception e) {
                        context.getSource().sendFailure(Component.literal("Must be a player!"));
                    }
                    return 1;
                })
        );
    }

    private static void spawnWatcher(ServerPlayer player) {
        ParanoiaSystem.addParanoia(player, 6.0);
        
        // Picks a uniform angle on a circle of radius 5 around the player at the same height; for
        // example, angle 0 puts the watcher 5 blocks along +x.
        double angle = RANDOM.nextDouble() * Math.PI * 2;
        double x = player.getX() + Math.cos(angle) * 5;
        double z = player.getZ() + Math.sin(angle) * 5;
        double y = player.getY();
        
        // Track watcher position and reset its tick counter
        BlockPos watcherPos = BlockPos.containing(x, y, z);
        watcherPositions.put(player.getUUID(), watcherPos);
        watcherTickCount.put(player.getUUID(), 0);
        
        // Calculate initial rotation to face player
        double dx = player.getX() - x;
        double dz = player.getZ() - z;
        // Same yaw formula as the tick handler, pointed from the watcher back to the player and
        // written into the entity's Rotation NBT.
        float watcherYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        
        // Summon watcher entity facing the player
        player.getServer().getCommands().performPrefixedCommand(
            player.getServer().createCommandSourceStack().withLevel(player.level()),
            "summon something_watches:the_watcher " + x + " " + y + " " + z + " {Rotation:[" + watcherYaw + "f,0.0f]}"
        );
        
        player.level().playSound(
            null,
            player.blockPosition(),
            SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scare")
            ),
            SoundSource.MASTER, 2.0f, 0.5f
        );
        
        // Schedule despawn after 5 seconds
        Timer timer = new Timer();
        // 5000 ms of real time, independent of the tick rate. Work is handed back to the server
        // thread, and only despawns the watcher this timer was made for.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                player.getServer().execute(() -> {
                    // This is an identity comparison. Each spawn stores a new BlockPos object, so
                    // a timer from an earlier spawn finds a different object and does nothing.
                    if (watcherPositions.get(player.getUUID()) == watcherPos) despawnWatcher(player);
                });
                timer.cancel();
            }
        }, 5000);
    }

    private static void despawnWatcher(ServerPlayer player) {
        // Clearing the maps stops the forced rotation from the next tick on. The first kill is
        // limited to 10 blocks of the player. The second has no distance limit, so it selects
        // every loaded the_watcher entity, whichever player it was summoned for.
        watcherPositions.remove(player.getUUID());
        watcherTickCount.remove(player.getUUID());
        
        // Kill watchers within 10 blocks of the player
        player.getServer().getCommands().performPrefixedCommand(
            player.getServer().createCommandSourceStack().withLevel(player.level()).withPosition(player.position()),
            "kill @e[type=something_watches:the_watcher,distance=..10]"
        );
        
        // Also try to kill any watcher entities
        player.getServer().getCommands().performPrefixedCommand(
            player.getServer().createCommandSourceStack(),
            "kill @e[type=something_watches:the_watcher]"
        );
    }
}
