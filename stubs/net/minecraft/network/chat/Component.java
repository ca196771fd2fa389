// Stands in for the host's Component: a literal or translated text with a style.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

import net.minecraft.locale.Language;

public final class Component {
    private final String text;
    private final boolean translatable;
    private final Style style;

    private Component(String text, boolean translatable, Style style) {
        this.text = text;
        this.translatable = translatable;
        this.style = style;
    }

    public static Component literal(String text) { return new Component(text, false, Style.EMPTY); }

    public static Component translatable(String key) { return new Component(key, true, Style.EMPTY); }

    /**
     * Returns a new component, while the game's version restyles the same mutable component and
     * returns it.
     */
    public Component withStyle(UnaryOperator<Style> styler) { return new Component(text, translatable, styler.apply(style)); }

    public String getString() { return translatable ? Language.getInstance().getOrDefault(text) : text; }

    @Override
    public String toString() { return getString(); }
}
