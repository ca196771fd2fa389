// Stands in for the host's Style: colour, bold and italic of a text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color, boolean bold, boolean italic) {
    public static final Style EMPTY = new Style(null, false, false);

    public Style withColor(ChatFormatting color) { return new Style(color, bold, italic); }

    public Style withBold(Boolean bold) { return new Style(color, bold, italic); }

    public Style withItalic(Boolean italic) { return new Style(color, bold, italic); }
}
