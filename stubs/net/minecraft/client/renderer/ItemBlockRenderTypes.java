// Stands in for the host's ItemBlockRenderTypes: the render layer set for each fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.world.level.material.Fluid;

public final class ItemBlockRenderTypes {
    private static final Map<Fluid, ChunkSectionLayer> FLUIDS = new HashMap<>();

    public static void setRenderLayer(Fluid fluid, ChunkSectionLayer layer) { FLUIDS.put(fluid, layer); }

    public static ChunkSectionLayer getRenderLayer(Fluid fluid) { return FLUIDS.getOrDefault(fluid, ChunkSectionLayer.SOLID); }
}
