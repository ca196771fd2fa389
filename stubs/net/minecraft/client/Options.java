// Stands in for the host's client Options.
package net.minecraft.client;

public class Options {
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>("render distance", 12);

    public OptionInstance<Integer> renderDistance() { return renderDistance; }
}
