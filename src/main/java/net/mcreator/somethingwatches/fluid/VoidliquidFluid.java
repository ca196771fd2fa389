/*
 * Source and flowing variants of the void liquid, both built from one shared property set that
 * links the fluid type, the source and the flowing form.
 */
package net.mcreator.somethingwatches.fluid;

import net.mcreator.somethingwatches.init.SomethingWatchesModFluidTypes;
import net.mcreator.somethingwatches.init.SomethingWatchesModFluids;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

public abstract class VoidliquidFluid {
	/**
	 * The suppliers defer each lookup, so this can be built before the type and fluids are
	 * registered.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> SomethingWatchesModFluidTypes.VOIDLIQUID_TYPE.get(), () -> SomethingWatchesModFluids.VOIDLIQUID.get(),
			() -> SomethingWatchesModFluids.FLOWING_VOIDLIQUID.get());

	public static class Source extends BaseFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	public static class Flowing extends BaseFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
