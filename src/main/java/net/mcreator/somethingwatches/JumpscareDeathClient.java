package net.mcreator.somethingwatches;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.EventBusSubscriber;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(value = Dist.CLIENT)
class JumpscareDeathClient {

    /**
     * Runs on the client main thread and ends by shutting the game client down.
     */
    public static void trigger() {
        Minecraft mc = Minecraft.getInstance();
        long window = mc.getWindow().getWindow();

        // Leaves fullscreen first, so the resize and the shake below act on a normal window.
        if (mc.getWindow().isFullscreen()) {
            mc.getWindow().toggleFullScreen();
        }

        GLFW.glfwSetWindowSize(window, 620, 420);

        mc.player.playSound(
            net.minecraft.sounds.SoundEvent.createVariableRangeEvent(
                ResourceLocation.fromNamespaceAndPath("something_watches", "bed_glitch")
            ), 5.0f, 0.3f);

        // The shake runs on its own thread so its sleeps do not freeze rendering, and hands each
        // window call to the main thread, as GLFW requires. 20 moves × 60 ms is 1.2 s, plus a
        // 500 ms pause, before stopping.
        Thread shakeThread = new Thread(() -> {
            try {
                int[] xPos = new int[1];
                int[] yPos = new int[1];
                mc.submit(() -> GLFW.glfwGetWindowPos(window, xPos, yPos)).join();
                int baseX = xPos[0];
                int baseY = yPos[0];

                for (int i = 0; i < 20; i++) {
                    int offX = (i % 2 == 0) ? 40 : -40;
                    mc.execute(() -> GLFW.glfwSetWindowPos(window, baseX + offX, baseY));
                    Thread.sleep(60);
                }

                Thread.sleep(500); // Pause before closing
                mc.execute(mc::stop); // Quits on the main thread
            } catch (InterruptedException ignored) {}
        });

        // As a daemon, this thread will not keep the process alive if the game exits first.
        shakeThread.setDaemon(true);
        shakeThread.start();
    }
}
