package com.syvilix.lucascraft.block.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvilix.lucascraft.LucasCraft;
import com.syvilix.lucascraft.init.BlockInit;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each case places one spreading block at the origin, its six faces around it, and ticks the level: a
 * fresh block scans on its first tick, then after each wait of its own timer.
 */
class BlockEntityTickTest {

	private static final Block AIR = Blocks.f_50016_, BEDROCK = Blocks.f_50752_, DIRT = Blocks.f_50493_;

	private Level level = new Level(false);
	private int ticks = 0;

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load(LucasCraft.class);
	}

	@Test
	void fungusTakesWhatItMaySpreadToOnEveryAxis() {
		Block fungus = BlockInit.FUNGUS.get(), dormantFungus = BlockInit.DORMANT_FUNGUS.get();
		placeAround(fungus, Blocks.f_50069_, BEDROCK, DIRT, AIR, BlockInit.HOLE_FUNGUS.get(), dormantFungus);

		tickTo(1);
		assertEquals(List.of(fungus, BEDROCK, fungus, AIR, fungus, dormantFungus), faces());
	}

	@Test
	void fungusLeavesBedrockCleanserDormantFungusAndAirThenGoesDormantOnItsThirdIdlePass() {
		Block fungus = BlockInit.FUNGUS.get(), cleanser = BlockInit.CLEANSER.get();
		placeAround(fungus, AIR, AIR, BlockInit.DORMANT_FUNGUS.get(), cleanser, BEDROCK, AIR);
		put(10, 0, 0, fungus); // out of the cleanser's reach

		tickTo(1);
		assertEquals(List.of(AIR, AIR, BlockInit.DORMANT_FUNGUS.get(), cleanser, BEDROCK, AIR), faces());
		// Passes come 501 to 520 ticks apart: the second is done by tick 521, the third by 1041.
		tickTo(521);
		assertEquals(fungus, at(10, 0, 0));
		tickTo(1041);
		assertEquals(BlockInit.DORMANT_FUNGUS.get(), at(10, 0, 0));
	}

	@Test
	void miningFungusTakesOnlyListedBlocksThenTurnsToAir() {
		Block mining = BlockInit.MINING_FUNGUS.get();
		placeAround(mining, Blocks.f_50069_, Blocks.f_49990_, Blocks.f_152550_, DIRT, BEDROCK, Blocks.f_50122_);
		assertSpreadsThenEnds(320, List.of(mining, Blocks.f_49990_, mining, mining, BEDROCK, mining), AIR);
	}

	@Test
	void holeFungusFillsAirBelowAndBesideButNeverAboveThenTurnsToDirt() {
		Block hole = BlockInit.HOLE_FUNGUS.get();
		for (int x = -2; x <= 2; x++) // a bedrock box, so the new hole fungi find no air to fill
			for (int y = -2; y <= 2; y++)
				for (int z = -2; z <= 2; z++)
					put(x, y, z, BEDROCK);
		placeAround(hole, AIR, BEDROCK, AIR, AIR, AIR, AIR);
		assertSpreadsThenEnds(120, List.of(hole, BEDROCK, hole, AIR, hole, hole), DIRT);
	}

	@Test
	void spungusTakesListedBlocksThenClearsItself() {
		Block spungus = BlockInit.SPUNGUS.get();
		placeAround(spungus, Blocks.f_49990_, Blocks.f_50069_, Blocks.f_50037_, AIR, Blocks.f_152588_, BEDROCK);
		assertSpreadsThenEnds(210, List.of(spungus, Blocks.f_50069_, spungus, AIR, spungus, BEDROCK), AIR);
	}

	@Test
	void eachSpreadingBlockScansOnItsOwnTimerAndTakesItsXNeighbourOnItsFirstPass() {
		List<Block> blocks = List.of(BlockInit.FUNGUS.get(), BlockInit.MINING_FUNGUS.get(),
				BlockInit.HOLE_FUNGUS.get(), BlockInit.SPUNGUS.get());
		List<Block> targets = List.of(Blocks.f_50069_, Blocks.f_50069_, AIR, Blocks.f_49990_);
		for (int i = 0; i < 8; i++) { // two of each, far apart
			put(i * 20, 0, 0, blocks.get(i / 2));
			put(i * 20 + 1, 0, 0, targets.get(i / 2));
		}

		tickTo(1);
		List<Block> taken = new ArrayList<>();
		for (int i = 0; i < 8; i++) taken.add(at(i * 20 + 1, 0, 0));
		assertEquals(blocks.stream().flatMap(block -> Stream.of(block, block)).toList(), taken);
	}

	@Test
	void cleanserTakesTheFungusBlocksInItsCubeThenEachRemovesItselfOnItsHundredAndFirstTick() {
		Block cleanser = BlockInit.CLEANSER.get();
		put(0, 0, 0, cleanser);
		put(1, 0, 0, BlockInit.FUNGUS.get());
		put(-1, 1, 0, BlockInit.DORMANT_FUNGUS.get());
		put(0, -1, 1, BlockInit.MINING_FUNGUS.get());
		put(1, 1, 1, BlockInit.HOLE_FUNGUS.get());
		put(-1, -1, -1, BlockInit.SPUNGUS.get());
		put(0, 0, 1, Blocks.f_50069_);

		tickTo(1);
		assertEquals(List.of(cleanser, cleanser, cleanser, cleanser, cleanser, Blocks.f_50069_),
				List.of(at(1, 0, 0), at(-1, 1, 0), at(0, -1, 1), at(1, 1, 1), at(-1, -1, -1), at(0, 0, 1)));
		// The five new cleansers first tick on tick 2.
		tickTo(100);
		assertEquals(6, count(cleanser));
		tickTo(101);
		assertEquals(List.of(5, AIR), List.of(count(cleanser), at(0, 0, 0)));
		tickTo(102);
		assertEquals(0, count(cleanser));
	}

	@Test
	void nothingChangesOnTheClientSide() {
		level = new Level(true);
		put(0, 0, 0, BlockInit.FUNGUS.get());
		put(0, -1, 0, Blocks.f_50069_);
		put(10, 0, 0, BlockInit.MINING_FUNGUS.get());
		put(10, -1, 0, Blocks.f_50069_);
		put(20, 0, 0, BlockInit.HOLE_FUNGUS.get());
		put(30, 0, 0, BlockInit.SPUNGUS.get());
		put(30, -1, 0, Blocks.f_49990_);
		put(40, 0, 0, BlockInit.CLEANSER.get());
		put(41, 0, 0, BlockInit.DORMANT_FUNGUS.get());
		List<Block> before = placed();

		level.tick();
		assertEquals(before, placed());
	}

	/** The blocks of the client-side case's row, from x 0 to 41 at y -1 and 0. */
	private List<Block> placed() {
		List<Block> blocks = new ArrayList<>();
		for (int x = 0; x <= 41; x++)
			for (int y = -1; y <= 0; y++)
				blocks.add(at(x, y, 0));
		return blocks;
	}

	/** Places block at the origin, then the given blocks on its faces x-1, x+1, y-1, y+1, z-1, z+1. */
	private void placeAround(Block block, Block... faces) {
		put(0, 0, 0, block);
		for (int i = 0; i < 6; i++) {
			int sign = i % 2 == 0 ? -1 : 1;
			put(i / 2 == 0 ? sign : 0, i / 2 == 1 ? sign : 0, i / 2 == 2 ? sign : 0, faces[i]);
		}
	}

	private List<Block> faces() {
		return List.of(at(-1, 0, 0), at(1, 0, 0), at(0, -1, 0), at(0, 1, 0), at(0, 0, -1), at(0, 0, 1));
	}

	/**
	 * Pass 1 takes the targets; pass 2, due by tick 1 + longest wait, is the first idle one and leaves the
	 * block standing, and pass 3, due by tick 1 + twice that, ends it.
	 */
	private void assertSpreadsThenEnds(int longest, List<Block> afterFirstPass, Block end) {
		Block block = at(0, 0, 0);
		tickTo(1);
		assertEquals(afterFirstPass, faces());
		tickTo(1 + longest);
		assertEquals(block, at(0, 0, 0));
		tickTo(1 + 2 * longest);
		assertEquals(end, at(0, 0, 0));
	}

	private void tickTo(int tick) {
		for (; ticks < tick; ticks++) level.tick();
	}

	private int count(Block block) {
		int count = 0;
		for (int x = -2; x <= 2; x++)
			for (int y = -2; y <= 2; y++)
				for (int z = -2; z <= 2; z++)
					if (at(x, y, z) == block) count++;
		return count;
	}

	private void put(int x, int y, int z, Block block) {
		level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	private Block at(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).getBlock();
	}
}
