/*
 * Registers the mod's five block entity types in a Forge DeferredRegister, each tied to one block
 * from BlockInit and to its entity constructor. Each type is built inside a supplier, so the
 * BlockInit lookup runs only when the registry event fires, after blocks exist. None of these
 * RegistryObjects hold a value until register attaches the register to the mod event bus, and
 * SpungusBlockEntity's constructor reads SPUNGUS.get().
 */
package com.syvilix.lucascraft.init;

import com.syvilix.lucascraft.block.entity.CleanserBlockEntity;
import com.syvilix.lucascraft.block.entity.FungusBlockEntity;
import com.syvilix.lucascraft.block.entity.HoleFungusBlockEntity;
import com.syvilix.lucascraft.block.entity.MiningFungusBlockEntity;
import com.syvilix.lucascraft.block.entity.SpungusBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class BlockEntityInit {

	/**
	 * Every entry below shares this register, and the string is the namespace of each id, so
	 * "spungus" becomes lucascraft:spungus.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
			DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, "lucascraft");

	// Fungi
	public static final RegistryObject<BlockEntityType<FungusBlockEntity>> FUNGUS = BLOCK_ENTITIES.register("fungus",
			() -> BlockEntityType.Builder.m_155273_(FungusBlockEntity::new, BlockInit.FUNGUS.get()).m_58966_(null));

	/**
	 * The supplier defers BlockInit.MINING_FUNGUS.get(); reading it while this class loads would
	 * come before the block is registered.
	 */
	public static final RegistryObject<BlockEntityType<MiningFungusBlockEntity>> MINING_FUNGUS =
			BLOCK_ENTITIES.register("mining_fungus",
					() -> BlockEntityType.Builder.m_155273_(MiningFungusBlockEntity::new, BlockInit.MINING_FUNGUS.get())
							.m_58966_(null));

	/**
	 * Only one valid block is listed, so this type matches only the HOLE_FUNGUS block.
	 */
	public static final RegistryObject<BlockEntityType<HoleFungusBlockEntity>> HOLE_FUNGUS =
			BLOCK_ENTITIES.register("hole_fungus",
					() -> BlockEntityType.Builder.m_155273_(HoleFungusBlockEntity::new, BlockInit.HOLE_FUNGUS.get())
							.m_58966_(null));
	
	// Spungus
	public static final RegistryObject<BlockEntityType<SpungusBlockEntity>> SPUNGUS = BLOCK_ENTITIES.register("spungus",
			() -> BlockEntityType.Builder.m_155273_(SpungusBlockEntity::new, BlockInit.SPUNGUS.get()).m_58966_(null));
	
	// Cleanser
	public static final RegistryObject<BlockEntityType<CleanserBlockEntity>> CLEANSER =
			BLOCK_ENTITIES.register("cleanser",
					() -> BlockEntityType.Builder.m_155273_(CleanserBlockEntity::new, BlockInit.CLEANSER.get()).m_58966_(null));

	/**
	 * Until this attaches the register to the bus, none of the suppliers above are called.
	 */
	public static void register(IEventBus eventBus) {
		BLOCK_ENTITIES.register(eventBus);
	}
}
