// Stands in for the host's Window: a real GLFW window, made on first use, and a fullscreen flag.
package com.mojang.blaze3d.platform;

import org.lwjgl.glfw.GLFW;

import standin.Host;

public class Window {
    private long handle;
    private boolean fullscreen;

    public synchronized long getWindow() {
        if (handle == 0) {
            if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: is there a display?");
            GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
            handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
            GLFW.glfwSetWindowSizeCallback(handle, (window, width, height) -> Host.print("[client] window " + width + "x" + height));
            GLFW.glfwSetWindowPosCallback(handle, (window, x, y) -> Host.print("[client] window moved to " + x + " " + y));
        }
        return handle;
    }

    public boolean isFullscreen() { return fullscreen; }

    /**
     * Only flips the flag and prints it; unlike the real Window, no display mode changes.
     */
    public void toggleFullScreen() {
        fullscreen = !fullscreen;
        Host.print("[client] fullscreen " + fullscreen);
    }

    public void pollEvents() {
        if (handle != 0) GLFW.glfwPollEvents();
    }
}
