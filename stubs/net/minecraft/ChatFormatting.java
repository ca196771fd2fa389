// Stands in for the host's ChatFormatting: the colours the mod styles text with.
package net.minecraft;

public enum ChatFormatting {
    DARK_RED, DARK_GRAY, GRAY, YELLOW, WHITE
}
