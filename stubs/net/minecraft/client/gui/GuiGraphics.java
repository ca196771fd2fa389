// Stands in for the host's GuiGraphics: prints each fill and text instead of drawing it.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import standin.Host;

public class GuiGraphics {
    public void fill(int x1, int y1, int x2, int y2, int color) {
        Host.print("[client] fill " + x1 + " " + y1 + " " + x2 + " " + y2 + " " + Integer.toHexString(color));
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        Host.print("[client] text \"" + text.getString() + "\" at " + x + " " + y);
    }
}
