/*
 * Draws TheVictimEntity with the shared Modeldeathisnear and a single texture chosen without
 * looking at the render state, so all victims look alike.
 */
package net.mcreator.somethingwatches.client.renderer;

import net.mcreator.somethingwatches.client.model.Modeldeathisnear;
import net.mcreator.somethingwatches.entity.TheVictimEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TheVictimRenderer extends MobRenderer<TheVictimEntity, LivingEntityRenderState, Modeldeathisnear> {
	/**
	 * Parsed once; the namespace and path must match a texture file in the mod's assets, or the
	 * missing texture shows instead.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("something_watches:textures/entities/the_victim.png");

	public TheVictimRenderer(EntityRendererProvider.Context context) {
		// Bakes the shared layer into a fresh model; 0.5 is the shadow radius.
		super(context, new Modeldeathisnear(context.bakeLayer(Modeldeathisnear.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public LivingEntityRenderState createRenderState() {
		return new LivingEntityRenderState();
	}

	@Override
	public ResourceLocation getTextureLocation(LivingEntityRenderState entity) {
		return entityTexture;
	}
}
