/*
 * Draws Error666BossEntity with the shared two-box Modeldeathisnear and one fixed texture, so
 * every boss looks the same whatever its state.
 */
package net.mcreator.somethingwatches.client.renderer;

import net.mcreator.somethingwatches.client.model.Modeldeathisnear;
import net.mcreator.somethingwatches.entity.Error666BossEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class Error666BossRenderer extends MobRenderer<Error666BossEntity, LivingEntityRenderState, Modeldeathisnear> {
	/**
	 * Parsed once per renderer; the path must match a texture in the mod's assets, or the game
	 * falls back to its missing texture.
	 */
	private final ResourceLocation entityTexture = ResourceLocation.parse("something_watches:textures/entities/error_666_boss.png");

	public Error666BossRenderer(EntityRendererProvider.Context context) {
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
