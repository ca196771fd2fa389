/*
 * Declares the mod's blocks as deferred entries in one block register under the something_watches
 * namespace. Each entry pairs a registry path with a constructor that takes block properties, and
 * the real Block is built only when the register runs.
 */
package net.mcreator.somethingwatches.init;

import java.util.function.Function;

import net.mcreator.somethingwatches.block.ErrorCode666Block;
import net.mcreator.somethingwatches.block.ErrorCode666OriginBlock;
import net.mcreator.somethingwatches.block.StalkingHellPortalBlock;
import net.mcreator.somethingwatches.block.VoidblockBlock;
import net.mcreator.somethingwatches.block.VoidliquidBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class SomethingWatchesModBlocks {
	/**
	 * This must stay above the entries. Static fields initialize in textual order and register
	 * reads REGISTRY, which would still be null if it were declared later.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("something_watches");
	public static final DeferredBlock<Block> VOIDBLOCK = register("voidblock", VoidblockBlock::new);
	public static final DeferredBlock<Block> VOIDLIQUID = register("voidliquid", VoidliquidBlock::new);
	public static final DeferredBlock<Block> STALKING_HELL_PORTAL = register("stalking_hell_portal", StalkingHellPortalBlock::new);
	public static final DeferredBlock<Block> ERROR_CODE_666 = register("error_code_666", ErrorCode666Block::new);
	public static final DeferredBlock<Block> ERROR_CODE_666_ORIGIN = register("error_code_666_origin", ErrorCode666OriginBlock::new);

	/**
	 * Keeps each entry to one line. registerBlock hands the Properties to the constructor
	 * reference, so for example ErrorCode666Block::new receives them and adds its metal sound and
	 * strength.
	 */
	private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
		return REGISTRY.registerBlock(name, supplier);
	}
}
