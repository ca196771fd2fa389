/*
 * Responds to a player typing "help!" in chat, at most once per 30 seconds per player. It raises
 * their paranoia, summons the_victim three blocks off on x and z, grants advancements and
 * schedules the victim's warning. Timer tasks carry out the later steps: a broadcast at 2 seconds,
 * then at 6 seconds the victim is killed and a scream plays. Commands run as the server's own
 * source.
 */
package net.mcreator.somethingwatches;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber
public class VictimHelper {

    /**
     * Last accepted request per player, in wall-clock milliseconds; a refused request does not
     * update it.
     */
    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();

    @SubscribeEvent
    public static void onChatMessage(ServerChatEvent event) {
        if (!event.getMessage().getString().equalsIgnoreCase("help!")) return;

        ServerPlayer player = event.getPlayer();
        long now = System.currentTimeMillis();

        if (COOLDOWNS.containsKey(player.getUUID())) {
            long last = COOLDOWNS.get(player.getUUID());
            // Example: after a request accepted at 0 ms, a retry at 20000 gets the refusal line,
            // shown only to this player. A retry at 31000 passes and becomes the new timestamp.
            if (now - last < 30000) {
                player.sendSystemMessage(
                    Component.literal("[???] ...he's not here right now...")
                        .withStyle(s -> s.withColor(ChatFormatting.DARK_GRAY).withItalic(true))
                );
                return;
            }
        }

        COOLDOWNS.put(player.getUUID(), now);
        spawnVictimAndTalk(player);
    }

    private static void spawnVictimAndTalk(ServerPlayer player) {
        // Asking for help costs 5 paranoia before anything appears.
        ParanoiaSystem.addParanoia(player, 5.0);

        // The summon spot is fixed here and reused by the 6-second cleanup. That cleanup kills
        // the_victim within 20 blocks of this spot rather than near the player, who may have
        // moved.
        double x = player.getX() + 3;
        double y = player.getY();
        double z = player.getZ() + 3;

        // Runs as the server's own command source, so it doesn't depend on the player's permission
        // level, placed in the player's level.
        player.getServer().getCommands().performPrefixedCommand(
            player.getServer().createCommandSourceStack().withLevel(player.level()),
            "summon something_watches:the_victim " + x + " " + y + " " + z
        );
        
        // Give advancement + despawn Victim after 6 seconds
        player.getServer().getCommands().performPrefixedCommand(
    player.getServer().createCommandSourceStack(),
    "advancement grant " + player.getName().getString() + " only something_watches:you_found_help"
        );
        player.getServer().getCommands().performPrefixedCommand(
    player.getServer().createCommandSourceStack(),
    "advancement grant " + player.getName().getString() + " only something_watches:YouFoundHelp"
        );

        
        // Both tasks share one timer thread: the message at 2 s and the cleanup at 6 s, which ends
        // the thread. Each hands its work to the server thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                player.getServer().execute(() -> {
                    // Broadcast to every player on the server, not just the one who asked.
                    player.getServer().getPlayerList().broadcastSystemMessage(
                        Component.literal("[???] don't go in the dark... it watches when you sleep... never look directly at it.. run when you hear the scream... i tried to fight it. don't. and stay far from him")
                            .withStyle(s -> s.withColor(ChatFormatting.GRAY).withItalic(true)),
                        false
                    );
                });
            }
        }, 2000);

        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                player.getServer().execute(() -> {
                    player.getServer().getCommands().performPrefixedCommand(
                        player.getServer().createCommandSourceStack().withLevel(player.level()).withPosition(new Vec3(x, y, z)),
                        "kill @e[type=something_watches:the_victim,distance=..20]"
                    );
                    // Played at the player's position at 6 seconds, read on the server thread when
                    // the task runs.
                    player.level().playSound(
                        null,
                        player.blockPosition(),
                        SoundEvent.createVariableRangeEvent(
                            ResourceLocation.fromNamespaceAndPath("something_watches", "glitch_scream")
                        ),
                        SoundSource.MASTER, 1.0f, 0.8f
                    );
                });
                timer.cancel();
            }
        }, 6000);
    }
}
