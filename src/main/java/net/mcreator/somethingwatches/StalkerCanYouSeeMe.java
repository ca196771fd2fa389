/*
 * Answers the chat line "can you see me", in any letter case, by running YesProcedure at the
 * sender's position 2.5 seconds later.
 */
package net.mcreator.somethingwatches;

import java.util.Timer;
import java.util.TimerTask;

import net.mcreator.somethingwatches.procedures.YesProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.ServerChatEvent;

@EventBusSubscriber
public class StalkerCanYouSeeMe {

    @SubscribeEvent
    public static void onChatMessage(ServerChatEvent event) {
        if (!event.getMessage().getString().equalsIgnoreCase("can you see me")) return;

        ServerPlayer player = event.getPlayer();

        // Each matching message gets a fresh Timer thread. The task hands the procedure to the
        // server thread, and cancel then ends the timer's thread. The position is read when that
        // work runs, not when the message was typed.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                player.getServer().execute(() -> {
                    YesProcedure.execute(player.level(), player.getX(), player.getY(), player.getZ());
                });
                timer.cancel();
            }
        }, 2500);
    }
}
