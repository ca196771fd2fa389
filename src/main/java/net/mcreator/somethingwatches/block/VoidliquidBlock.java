/*
 * Placed form of the void liquid: a liquid block tied to the VOIDLIQUID source fluid, with
 * hardness and blast resistance both 100.
 */
package net.mcreator.somethingwatches.block;

import net.mcreator.somethingwatches.init.SomethingWatchesModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidliquidBlock extends LiquidBlock {
	public VoidliquidBlock(BlockBehaviour.Properties properties) {
		// VOIDLIQUID.get() runs at construction, so the fluid must already be registered when this
		// block is built.
		super(SomethingWatchesModFluids.VOIDLIQUID.get(), properties.strength(100f, 100f));
	}
}
