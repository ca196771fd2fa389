/*
 * Draws TheStalkerEntity with the shared two-box Modeldeathisnear and one fixed texture; the
 * render state is never consulted, so every stalker looks identical.
 */
package net.mcreator.somethingwatches.client.renderer;

import net.mcreator.somethingwatches.client.model.Modeldeathisnear;
import net.mcreator.somethingwatches.entity.TheStalkerEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class TheStalkerRenderer extends MobRenderer<TheStalkerEntity, LivingEntityRenderState, Modeldeathisnear> {
	/**
	 * Parsed once per renderer; the path has to match a texture under the mod's assets, or the
	 * game shows its missing texture.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("something_watches:textures/entities/the_stalker.png");

	public TheStalkerRenderer(EntityRendererProvider.Context context) {
		// The model is baked from its layer here; 0.5 is the shadow radius.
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
