/*
 * Declares the mod's blocks in a DeferredRegister and, for each one, a BlockItem under the same
 * name in ItemInit's item register. Each entry takes a block supplier and a function that turns
 * the block's RegistryObject into an item supplier, so the item reads its block only when items
 * are built. All six blocks use one property chain and differ only in block class and
 * MaterialColor constant. The register method here attaches BLOCKS only, so ITEMS must also be
 * attached to the bus.
 */
package com.syvilix.lucascraft.init;

import com.google.common.base.Supplier;
import com.syvilix.lucascraft.LucasCraft;
import com.syvilix.lucascraft.block.cleanser;
import com.syvilix.lucascraft.block.dormant_fungus;
import com.syvilix.lucascraft.block.fungus;
import com.syvilix.lucascraft.block.hole_fungus;
import com.syvilix.lucascraft.block.mining_fungus;
import com.syvilix.lucascraft.block.spungus;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Every entry is a static field, so adding to BLOCKS and ITEMS happens while this class
 * initialises; that must come before the registry events fire.
 */
public class BlockInit {

	/**
	 * Shared namespace for every block below, e.g. lucascraft:fungus.
	 */
	public static final DeferredRegister<Block> BLOCKS =
			DeferredRegister.create(ForgeRegistries.BLOCKS, "lucascraft");
	/**
	 * This is the same register object as ItemInit.ITEMS, so block items added here sit in that
	 * register beside the spore items.
	 */
	public static final DeferredRegister<Item> ITEMS =
			ItemInit.ITEMS;

	/**
	 * Adds a block with no matching item, unlike the private register below.
	 */
	public static <T extends Block> RegistryObject<T> registerBlock(final String name,
			final Supplier<? extends T> block) {
		return BLOCKS.register(name, block);
	}

	/**
	 * The item function gets the block's RegistryObject rather than a block, because no block
	 * instance exists yet.
	 */
	private static <T extends Block> RegistryObject<T> register(final String name,
			final Supplier<? extends T> block,
			final Function<RegistryObject<T>, Supplier<? extends Item>> item) {
		// The block goes in first so that obj exists to pass to item.apply.
		RegistryObject<T> obj = BLOCKS.register(name, block);
		// The item reuses the block's name, so "fungus" yields both a block and an item with id
		// lucascraft:fungus. item.apply only builds a supplier; the BlockItem is made later, when
		// that supplier is called.
		ITEMS.register(name, item.apply(obj));
		// Only the block handle is returned; the item handle is dropped, so the item can be
		// reached only through the registry.
		return obj;
	}

	/*************************************************************************************
	 * Fungi
	 *************************************************************************************/
	public static final RegistryObject<Block> FUNGUS = register("fungus",
	                                                            () -> new fungus(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76418_).m_60978_(1).m_60918_(SoundType.f_154669_).m_60977_()),
	                                                            blockObject -> () -> new BlockItem(blockObject.get(), new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	/**
	 * BlockEntityInit declares no type for dormant_fungus, so this is the one block here with no
	 * block entity.
	 */
	public static final RegistryObject<Block> DORMANT_FUNGUS = register("dormant_fungus",
		                                                  () -> new dormant_fungus(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76419_).m_60978_(1).m_60918_(SoundType.f_154669_).m_60977_()),
		                                                  blockObject -> () -> new BlockItem(blockObject.get(), new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	/**
	 * blockObject.get() runs inside the inner lambda, so it is read during item registration,
	 * after BLOCKS has filled.
	 */
	public static final RegistryObject<Block> MINING_FUNGUS = register("mining_fungus",
	                                                            () -> new mining_fungus(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76413_).m_60978_(1).m_60918_(SoundType.f_154669_).m_60977_()),
	                                                            blockObject -> () -> new BlockItem(blockObject.get(), new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	/**
	 * Same pattern as the entries above: a BlockItem placed in LucasCraft.FIRST_TAB.
	 */
	public static final RegistryObject<Block> HOLE_FUNGUS = register("hole_fungus",
	                                                                 () -> new hole_fungus(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76362_).m_60978_(1).m_60918_(SoundType.f_154669_).m_60977_()),
	                                                                 blockObject -> () -> new BlockItem(blockObject.get(), new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	
	/*************************************************************************************
	 * Spungus
	 *************************************************************************************/
	public static final RegistryObject<Block> SPUNGUS = register("spungus",
																 () -> new spungus(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76415_).m_60978_(1).m_60918_(SoundType.f_154669_).m_60977_()),
																 blockObject -> () -> new BlockItem(blockObject.get(), new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	
	/*************************************************************************************
	 * Cleanser
	 *************************************************************************************/
	public static final RegistryObject<Block> CLEANSER = register("cleanser",
																 () -> new cleanser(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76364_).m_60978_(1).m_60918_(SoundType.f_154669_).m_60977_()),
																 blockObject -> () -> new BlockItem(blockObject.get(), new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));


	/**
	 * Attaches BLOCKS only; the block items queued in ITEMS reach the game only once ITEMS is
	 * attached too.
	 */
	public static void register(IEventBus eventBus) {
		BLOCKS.register(eventBus);
	}
}
