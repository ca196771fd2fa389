// Stands in for the host's Language: the loaded en_us translations.
package net.minecraft.locale;

import java.util.Map;

public final class Language {
    /**
     * Starts empty, while the game's default instance holds the bundled en_us strings.
     */
    private static Language instance = new Language(Map.of());
    private final Map<String, String> entries;

    private Language(Map<String, String> entries) { this.entries = entries; }

    public static Language getInstance() { return instance; }

    public static void inject(Map<String, String> entries) { instance = new Language(Map.copyOf(entries)); }

    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
