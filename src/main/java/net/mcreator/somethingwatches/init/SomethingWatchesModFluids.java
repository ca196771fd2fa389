/*
 * Registers the void liquid as both a source fluid and a flowing fluid, each a FlowingFluid built
 * from VoidliquidFluid. On client setup it puts both in the translucent chunk layer so their
 * texture blends with what lies behind.
 */
package net.mcreator.somethingwatches.init;

import net.mcreator.somethingwatches.fluid.VoidliquidFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.chunk.ChunkSectionLayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SomethingWatchesModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "something_watches");
	/**
	 * The source and flowing variants need separate ids. The matching fluid type and block are
	 * registered in the sibling init classes.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> VOIDLIQUID = REGISTRY.register("voidliquid", () -> new VoidliquidFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_VOIDLIQUID = REGISTRY.register("flowing_voidliquid", () -> new VoidliquidFluid.Flowing());

	@EventBusSubscriber(Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Both variants need this layer. Setting only one would leave the other drawn without
			// blending.
			ItemBlockRenderTypes.setRenderLayer(VOIDLIQUID.get(), ChunkSectionLayer.TRANSLUCENT);
			ItemBlockRenderTypes.setRenderLayer(FLOWING_VOIDLIQUID.get(), ChunkSectionLayer.TRANSLUCENT);
		}
	}
}
