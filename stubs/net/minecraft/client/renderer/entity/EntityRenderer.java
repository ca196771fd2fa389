// Stands in for the host's EntityRenderer: turns an entity into a render state and names its texture; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S> {
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract S createRenderState();

    public void extractRenderState(T entity, S renderState, float partialTick) {
    }

    public abstract ResourceLocation getTextureLocation(S renderState);
}
