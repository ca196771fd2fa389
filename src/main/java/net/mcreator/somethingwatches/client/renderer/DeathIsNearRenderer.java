/*
 * Draws the DeathIsNear mob on the client using a Modeldeathisnear model, one fixed texture and
 * the standard living-entity render state. The model comes from the layer that
 * SomethingWatchesModModels registers.
 */
package net.mcreator.somethingwatches.client.renderer;

import net.mcreator.somethingwatches.client.model.Modeldeathisnear;
import net.mcreator.somethingwatches.entity.DeathIsNearEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class DeathIsNearRenderer extends MobRenderer<DeathIsNearEntity, LivingEntityRenderState, Modeldeathisnear> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("something_watches:textures/entities/texture.png");

	public DeathIsNearRenderer(EntityRendererProvider.Context context) {
		// bakeLayer looks up LAYER_LOCATION, so that layer must already be registered. The 0.8 is
		// the shadow radius under the mob.
		super(context, new Modeldeathisnear(context.bakeLayer(Modeldeathisnear.LAYER_LOCATION)), 0.8f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	private DeathIsNearEntity entity = null;

	@Override
	public void extractRenderState(DeathIsNearEntity entity, LivingEntityRenderState renderState, float partialTick) {
		// super fills renderState with the standard living-entity fields such as pose and
		// animation timing before the entity is stored.
		super.extractRenderState(entity, renderState, partialTick);
		this.entity = entity;
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		// The render state is ignored, so every DeathIsNear instance shares this one texture.
		return entityTexture;
	}
}
