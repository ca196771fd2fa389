/*
 * On the client, registers the body layer of Modeldeathisnear under its LAYER_LOCATION.
 * DeathIsNearRenderer later bakes that same key, so both sides must use this constant.
 */
package net.mcreator.somethingwatches.init;

import net.mcreator.somethingwatches.client.model.Modeldeathisnear;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SomethingWatchesModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modeldeathisnear.LAYER_LOCATION, Modeldeathisnear::createBodyLayer);
	}
}
