/*
 * Declares the mod's standalone spore items in one DeferredRegister, which also holds every block
 * item BlockInit adds through its alias. Each item comes from a supplier with properties that
 * place it in LucasCraft.FIRST_TAB, so it is built when items are registered. No method here
 * attaches ITEMS to an event bus.
 */
package com.syvilix.lucascraft.init;

import com.google.common.base.Supplier;
import com.syvilix.lucascraft.LucasCraft;
import com.syvilix.lucascraft.item.cleanser_spores;
import com.syvilix.lucascraft.item.hole_spores;
import com.syvilix.lucascraft.item.mining_spores;
import com.syvilix.lucascraft.item.spores;
import com.syvilix.lucascraft.item.spungus_spores;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {

	/**
	 * BlockInit.ITEMS points at this object, so names must be unique across both files; a spore
	 * item named "spungus" would clash with the block item BlockInit registers under that name.
	 */
	public static final DeferredRegister<Item> ITEMS =
			DeferredRegister.create(ForgeRegistries.ITEMS, "lucascraft");

	/**
	 * Takes Guava's Supplier, which extends java.util.function.Supplier, so it can be passed
	 * straight to DeferredRegister.register.
	 */
	private static <T extends Item> RegistryObject<T> register(final String name, final Supplier<T> item) {
		return ITEMS.register(name, item);
	}
	
	public static final RegistryObject<Item> SPORES = register("spores",
                                                                 () -> new spores(new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	
	public static final RegistryObject<Item> CLEANSER_SPORES = register("cleanser_spores",
                                                                 () -> new cleanser_spores(new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	
	public static final RegistryObject<Item> MINING_SPORES = register("mining_spores",
                                                                 () -> new mining_spores(new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	
	/**
	 * A separate item with id lucascraft:spungus_spores, distinct from the lucascraft:spungus
	 * block item.
	 */
	public static final RegistryObject<Item> SPUNGUS_SPORES = register("spungus_spores",
                                                                 () -> new spungus_spores(new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	
	public static final RegistryObject<Item> HOLE_SPORES = register("hole_spores",
                                                                 () -> new hole_spores(new Item.Properties().m_41491_(LucasCraft.FIRST_TAB)));
	
}
