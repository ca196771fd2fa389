/*
 * Registers the single void liquid fluid type under something_watches:voidliquid. The fluid and
 * block registers reuse the same path, which is allowed because each registry has its own id
 * space.
 */
package net.mcreator.somethingwatches.init;

import net.mcreator.somethingwatches.fluid.types.VoidliquidFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class SomethingWatchesModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "something_watches");
	public static final DeferredHolder<FluidType, FluidType> VOIDLIQUID_TYPE = REGISTRY.register("voidliquid", () -> new VoidliquidFluidType());
}
