// Stands in for the host's ChunkSectionLayer: the render layers.
package net.minecraft.client.renderer.chunk;

public enum ChunkSectionLayer {
    SOLID, TRANSLUCENT
}
