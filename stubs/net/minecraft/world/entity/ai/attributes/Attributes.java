// Stands in for the host's Attributes: the one attribute the stand-in honours.
package net.minecraft.world.entity.ai.attributes;

public final class Attributes {
    public static final Attribute MAX_HEALTH = new Attribute("max_health");
}
