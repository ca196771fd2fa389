/*
 * Fluid type for the void liquid, using default FluidType properties unchanged.
 */
package net.mcreator.somethingwatches.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

public class VoidliquidFluidType extends FluidType {
	public VoidliquidFluidType() {
		super(FluidType.Properties.create());
	}
}
