/*
 * Client screen for the win: an opaque black backdrop with three centered lines of text and a
 * Continue button that closes it.
 */
package net.mcreator.somethingwatches;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

class VictoryScreen extends Screen {

    protected VictoryScreen() {
        super(Component.literal("Victory"));
    }

    /**
     * The button is 120 pixels wide, centered by starting 60 pixels left of the middle, and sits
     * 60 pixels above the bottom edge.
     */
    @Override
    protected void init() {
        // Continue button
        addRenderableWidget(Button.builder(Component.literal("Continue"), button -> onClose())
            .bounds(width / 2 - 60, height - 60, 120, 20)
            .build());
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The opaque black fill comes first so the text drawn after it sits on top; super.render
        // then draws the added button.
        graphics.fill(0, 0, width, height, 0xFF000000);
        
        graphics.drawCenteredString(font,
            Component.literal("IT IS OVER").withStyle(s -> s.withColor(ChatFormatting.DARK_RED).withBold(true)),
            width / 2, height / 2 - 60, 0xFFFFFF);
        
        graphics.drawCenteredString(font,
            Component.literal("Error666 has been defeated."),
            width / 2, height / 2 - 30, 0xAAAAAA);

        graphics.drawCenteredString(font,
            Component.literal("...but something else is still watching."),
            width / 2, height / 2 - 10, 0x888888);

        super.render(graphics, mouseX, mouseY, partialTick);
    }

    /**
     * Returning true pauses a single-player game while the screen is open.
     */
    @Override
    public boolean isPauseScreen() {
        return true;
    }
}
