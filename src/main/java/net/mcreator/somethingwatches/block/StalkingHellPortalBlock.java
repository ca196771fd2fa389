/*
 * A plain block with no behaviour of its own; the constructor keeps the caller's properties but
 * forces hardness -1 and blast resistance 3600000.
 */
package net.mcreator.somethingwatches.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StalkingHellPortalBlock extends Block {
	public StalkingHellPortalBlock(BlockBehaviour.Properties properties) {
		// Unbreakable, as portal blocks are.
		super(properties.strength(-1f, 3600000f));
	}
}
