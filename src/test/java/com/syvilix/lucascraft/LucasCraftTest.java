/*
 * Loads the mod through ModLoader, then checks what registration left in the block, item and block
 * entity registries. There are six blocks, one block entity type for each block but
 * dormant_fungus, and a BlockItem for every block that holds that same block. Each spores name
 * maps to its own class, and every item sits in FIRST_TAB, whose icon is a registered item.
 */
package com.syvilix.lucascraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.syvilix.lucascraft.item.cleanser_spores;
import com.syvilix.lucascraft.item.hole_spores;
import com.syvilix.lucascraft.item.mining_spores;
import com.syvilix.lucascraft.item.spores;
import com.syvilix.lucascraft.item.spungus_spores;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LucasCraftTest {

	private static final List<String> BLOCKS =
			List.of("fungus", "dormant_fungus", "mining_fungus", "hole_fungus", "spungus", "cleanser");
	private static final Map<String, Class<?>> SPORES = Map.of("spores", spores.class, "cleanser_spores",
			cleanser_spores.class, "mining_spores", mining_spores.class, "spungus_spores", spungus_spores.class,
			"hole_spores", hole_spores.class);

	@Test
	void startRegistersEveryBlockItemAndBlockEntityTypeInTheTab() throws Exception {
		ModLoader.load(LucasCraft.class);

		Map<String, Block> blocks = ForgeRegistries.BLOCKS.getEntries();
		Map<String, Item> items = ForgeRegistries.ITEMS.getEntries();
		assertEquals(keys(BLOCKS), blocks.keySet());
		assertEquals(keys(List.of("fungus", "mining_fungus", "hole_fungus", "spungus", "cleanser")),
				ForgeRegistries.BLOCK_ENTITIES.getEntries().keySet());
		// Eleven is the six block items plus the five entries of SPORES.
		assertEquals(11, items.size());
		// A missing or non-block item under a block's name fails here with an exception rather
		// than an assertion message.
		for (String name : BLOCKS)
			assertSame(blocks.get("lucascraft:" + name), ((BlockItem) items.get("lucascraft:" + name)).getBlock());
		// Comparing classes by identity means a subclass of the expected type fails too.
		SPORES.forEach((name, type) -> assertSame(type, items.get("lucascraft:" + name).getClass()));
		for (Item item : items.values())
			assertSame(LucasCraft.FIRST_TAB, item.getCreativeTab());
		assertTrue(items.containsValue(LucasCraft.FIRST_TAB.m_6976_().getItem()));
	}

	private static Set<String> keys(List<String> names) {
		// A set, so the comparison with a registry's key set ignores order.
		return names.stream().map(name -> "lucascraft:" + name).collect(Collectors.toSet());
	}
}
