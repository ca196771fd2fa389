/*
 * Runs on the client only. triggerManually starts a five-second effect: it saves and lowers the
 * render distance, shows an action-bar message and plays a sound. onClientTick counts the effect
 * down and puts the saved distance back. The state lives in static fields, and the lagActive guard
 * keeps a second trigger from overwriting the saved value with the lowered one.
 */
package net.mcreator.somethingwatches;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Client-side logic for the fake-lag effect. While active, the player's
 * render distance is force-locked to 2; the original value is captured when the
 * effect begins and restored automatically after {@link #LAG_DURATION_TICKS} ticks.
 */
@EventBusSubscriber(Dist.CLIENT)
class FakeLagLogic {

    private static boolean lagActive = false;
    private static int lagTicksRemaining = 0;
    /**
     * -1 means no value is saved; the field is reset to -1 after restoring.
     */
    private static int originalRenderDistance = -1;

    private static final int LAG_DURATION_TICKS = 20 * 5;
    private static final int LOCKED_RENDER_DISTANCE = 2;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        // The countdown advances only while a world and player are loaded, so leaving the world
        // pauses it.
        if (mc.player == null || mc.level == null) return;

        if (lagActive) {
            lagTicksRemaining--;

            if (lagTicksRemaining <= 0) {
                lagActive = false;

                // Skips the restore when nothing was saved.
                if (originalRenderDistance != -1) {
                    mc.options.renderDistance().set(originalRenderDistance);
                    originalRenderDistance = -1;
                }
            }
        }
    }

    public static void triggerManually() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;
        // A trigger during an active effect is ignored rather than extending it.
        if (lagActive) return;

        lagActive = true;
        lagTicksRemaining = LAG_DURATION_TICKS;

        originalRenderDistance = mc.options.renderDistance().get();
        mc.options.renderDistance().set(LOCKED_RENDER_DISTANCE);

        // true sends the text to the action bar rather than to chat.
        mc.player.displayClientMessage(
                Component.literal("Something is slowing you down...")
                        .withStyle(s -> s.withColor(ChatFormatting.DARK_GRAY)),
                true
        );

        mc.player.playSound(
                SoundEvent.createVariableRangeEvent(
                        ResourceLocation.fromNamespaceAndPath("something_watches", "fakelag")
                ),
                1.0f,
                1.0f
        );
    }
}
