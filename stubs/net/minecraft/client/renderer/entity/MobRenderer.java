// Stands in for the host's MobRenderer: a mob's renderer with its model and shadow; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends EntityRenderer<T, S> {
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); }

    @Override
    public void extractRenderState(T entity, S renderState, float partialTick) { renderState.yRot = entity.getYRot(); }
}
