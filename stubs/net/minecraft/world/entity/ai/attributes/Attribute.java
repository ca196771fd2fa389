// Stands in for the host's Attribute: a named entity value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
