// Stands in for the host's Minecraft client: its player, options, window, screen and the tasks queued for its thread.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import standin.Host;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public Player player;
    public Level level;
    public Screen screen;
    private final Window window = new Window();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private volatile boolean running = true;

    public static Minecraft getInstance() { return INSTANCE; }

    public Window getWindow() { return window; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen == null) {
            Host.print("[client] screen closed");
            return;
        }
        Host.print("[client] screen " + screen.getClass().getSimpleName());
        screen.init(854, 480);
        // Renders once, right away; the real client renders every frame.
        screen.render(new GuiGraphics(), 0, 0, 0);
    }

    /**
     * Always queues until runTick; on its own thread the real client runs the task at once.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public CompletableFuture<Void> submit(Runnable task) { return CompletableFuture.runAsync(task, this::execute); }

    public void runTick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        window.pollEvents();
    }

    public boolean isRunning() { return running; }

    public void stop() {
        running = false;
        Host.print("[client] game stopped");
    }
}
