package com.syvilix.lucascraft.example;

import com.syvilix.lucascraft.LucasCraft;
import com.syvilix.lucascraft.init.BlockInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Does the host's part: starts the mod in the stand-in host, places each of the five spreading blocks in
 * an area of its own, ticks the level until all of them have ended, and prints how many of each mod block
 * stood before, at most and after.
 */
public final class SpreadExample {

	/** The x of each area's centre: fungus, mining fungus, hole fungus, spungus, cleanser. */
	private static final int[] AREAS = {0, 20, 40, 60, 80};
	private static final int MAX_TICKS = 100_000;

	public static void main(String[] args) throws Exception {
		ModLoader.load(LucasCraft.class);
		System.out.println("blocks: " + ForgeRegistries.BLOCKS.getEntries().keySet());
		System.out.println("items: " + ForgeRegistries.ITEMS.getEntries().keySet());
		System.out.println("block entity types: " + ForgeRegistries.BLOCK_ENTITIES.getEntries().keySet());

		Level level = new Level(false);
		// Fungus among blocks it can take, with bedrock beside it.
		cube(level, 0, Blocks.f_50069_);
		put(level, 0, 0, 0, BlockInit.FUNGUS.get());
		put(level, 1, 0, 0, Blocks.f_50752_);
		// Mining fungus among listed blocks, with an unlisted one above it.
		cube(level, 20, Blocks.f_50493_);
		put(level, 19, 0, 0, Blocks.f_50069_);
		put(level, 20, 1, 0, Blocks.f_49990_);
		put(level, 20, 0, 0, BlockInit.MINING_FUNGUS.get());
		// Hole fungus on top of an air pocket closed in by plain blocks, with open air above it.
		for (int x = 38; x <= 42; x++)
			for (int y = -4; y <= 0; y++)
				for (int z = -2; z <= 2; z++)
					put(level, x, y, z, Math.abs(x - 40) <= 1 && y < 0 && y > -4 && Math.abs(z) <= 1
							? Blocks.f_50016_ : Blocks.f_50069_);
		put(level, 40, 0, 0, BlockInit.HOLE_FUNGUS.get());
		// Spungus among blocks it soaks up, with one it leaves beside it.
		cube(level, 60, Blocks.f_49990_);
		put(level, 60, 0, 1, Blocks.f_50069_);
		put(level, 60, 0, 0, BlockInit.SPUNGUS.get());
		// Cleanser among the fungus blocks, with a plain block beside it.
		put(level, 80, 0, 0, BlockInit.CLEANSER.get());
		put(level, 81, 0, 0, BlockInit.FUNGUS.get());
		put(level, 79, 0, 0, BlockInit.DORMANT_FUNGUS.get());
		put(level, 80, 1, 0, BlockInit.MINING_FUNGUS.get());
		put(level, 80, 0, 1, BlockInit.HOLE_FUNGUS.get());
		put(level, 80, -1, 0, BlockInit.SPUNGUS.get());
		put(level, 80, 0, -1, Blocks.f_50069_);

		List<String> names = new ArrayList<>(ForgeRegistries.BLOCKS.getEntries().keySet());
		List<Block> blocks = new ArrayList<>(ForgeRegistries.BLOCKS.getEntries().values());
		int dormant = blocks.indexOf(BlockInit.DORMANT_FUNGUS.get());
		int[] before = count(level, blocks);
		int[] most = before.clone();
		int[] now = before;
		int ticks = 0;
		while (ticks < MAX_TICKS && spreading(now, dormant)) {
			level.tick();
			ticks++;
			now = count(level, blocks);
			for (int i = 0; i < now.length; i++)
				most[i] = Math.max(most[i], now[i]);
		}

		System.out.println("after " + ticks + " ticks:");
		System.out.printf("%-26s %6s %6s %6s%n", "block", "before", "most", "after");
		for (int i = 0; i < names.size(); i++)
			System.out.printf("%-26s %6d %6d %6d%n", names.get(i), before[i], most[i], now[i]);
	}

	private static void put(Level level, int x, int y, int z, Block block) {
		level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	/** Fills the 3x3x3 cube around (cx, 0, 0). */
	private static void cube(Level level, int cx, Block block) {
		for (int x = cx - 1; x <= cx + 1; x++)
			for (int y = -1; y <= 1; y++)
				for (int z = -1; z <= 1; z++)
					put(level, x, y, z, block);
	}

	/** How many of each block stand in the areas. */
	private static int[] count(Level level, List<Block> blocks) {
		int[] counts = new int[blocks.size()];
		for (int cx : AREAS)
			for (int x = cx - 2; x <= cx + 2; x++)
				for (int y = -4; y <= 2; y++)
					for (int z = -2; z <= 2; z++) {
						int i = blocks.indexOf(level.m_8055_(new BlockPos(x, y, z)).getBlock());
						if (i >= 0) counts[i]++;
					}
		return counts;
	}

	/** True while any block but dormant fungus is left. */
	private static boolean spreading(int[] counts, int dormant) {
		for (int i = 0; i < counts.length; i++)
			if (i != dormant && counts[i] > 0) return true;
		return false;
	}
}
