/*
 * Binds each of the mod's six entity types to its renderer factory when the client fires the
 * renderer registration event. The client-only annotation keeps these renderer classes from being
 * loaded on a dedicated server.
 */
package net.mcreator.somethingwatches.init;

import net.mcreator.somethingwatches.client.renderer.DeathIsNearRenderer;
import net.mcreator.somethingwatches.client.renderer.Error666BossRenderer;
import net.mcreator.somethingwatches.client.renderer.Error666Renderer;
import net.mcreator.somethingwatches.client.renderer.TheStalkerRenderer;
import net.mcreator.somethingwatches.client.renderer.TheVictimRenderer;
import net.mcreator.somethingwatches.client.renderer.TheWatcherRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SomethingWatchesModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(SomethingWatchesModEntities.THE_STALKER.get(), TheStalkerRenderer::new);
		event.registerEntityRenderer(SomethingWatchesModEntities.THE_VICTIM.get(), TheVictimRenderer::new);
		event.registerEntityRenderer(SomethingWatchesModEntities.THE_WATCHER.get(), TheWatcherRenderer::new);
		event.registerEntityRenderer(SomethingWatchesModEntities.DEATH_IS_NEAR.get(), DeathIsNearRenderer::new);
		event.registerEntityRenderer(SomethingWatchesModEntities.ERROR_666.get(), Error666Renderer::new);
		event.registerEntityRenderer(SomethingWatchesModEntities.ERROR_666_BOSS.get(), Error666BossRenderer::new);
	}
}
