package com.syvilix.lucascraft.block.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.syvilix.lucascraft.LucasCraft;
import com.syvilix.lucascraft.init.BlockInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each case places one spreading block at the origin, its six faces around it, and runs passes: a
 * pass sets the shared counter to 0 and ticks the level, so the block placed first scans.
 */
class BlockEntityTickTest {

	private static final Block AIR = Blocks.f_50016_, BEDROCK = Blocks.f_50752_, DIRT = Blocks.f_50493_;

	private Level level = new Level(false);

	@BeforeAll
	static void start() throws Exception {
		ModLoader.load(LucasCraft.class);
	}

	@BeforeEach
	void resetSharedCounters() {
		FungusBlockEntity.dormant = true;
		FungusBlockEntity.nextIteration = 0;
		FungusBlockEntity.nextDestructor = 2;
		MiningFungusBlockEntity.dormant = true;
		MiningFungusBlockEntity.nextIteration = 0;
		MiningFungusBlockEntity.nextDestructor = 1;
		HoleFungusBlockEntity.dormant = true;
		HoleFungusBlockEntity.nextIteration = 0;
		HoleFungusBlockEntity.nextDestructor = 1;
		SpungusBlockEntity.dormant = true;
		SpungusBlockEntity.nextIteration = 0;
		SpungusBlockEntity.nextDestructor = 1;
		CleanserBlockEntity.nextIteration = 0;
		CleanserBlockEntity.nextDestructor = 100;
	}

	@Test
	void fungusTakesWhatItMaySpreadToOnEveryAxis() {
		Block fungus = BlockInit.FUNGUS.get(), dormantFungus = BlockInit.DORMANT_FUNGUS.get();
		placeAround(fungus, Blocks.f_50069_, BEDROCK, DIRT, AIR, BlockInit.HOLE_FUNGUS.get(), dormantFungus);

		passes(1, () -> FungusBlockEntity.nextIteration = 0);
		// The x-axis waits for a pass that was not dormant.
		assertEquals(List.of(Blocks.f_50069_, BEDROCK, fungus, AIR, fungus, dormantFungus), faces());
		passes(1, () -> FungusBlockEntity.nextIteration = 0);
		assertEquals(List.of(fungus, BEDROCK, fungus, AIR, fungus, dormantFungus), faces());
	}

	@Test
	void fungusLeavesBedrockCleanserDormantFungusAndAirThenGoesDormantOnItsThirdIdlePass() {
		Block fungus = BlockInit.FUNGUS.get(), cleanser = BlockInit.CLEANSER.get();
		placeAround(fungus, AIR, AIR, BEDROCK, cleanser, BlockInit.DORMANT_FUNGUS.get(), AIR);
		CleanserBlockEntity.nextIteration = Integer.MAX_VALUE; // keeps the cleanser from taking the fungus

		passes(2, () -> FungusBlockEntity.nextIteration = 0);
		assertEquals(List.of(AIR, AIR, BEDROCK, cleanser, BlockInit.DORMANT_FUNGUS.get(), AIR), faces());
		assertEquals(fungus, at(0, 0, 0));
		passes(1, () -> FungusBlockEntity.nextIteration = 0);
		assertEquals(BlockInit.DORMANT_FUNGUS.get(), at(0, 0, 0));
	}

	@Test
	void miningFungusTakesOnlyListedBlocksThenTurnsToAir() {
		Block mining = BlockInit.MINING_FUNGUS.get();
		placeAround(mining, Blocks.f_50069_, Blocks.f_49990_, Blocks.f_152550_, DIRT, BEDROCK, Blocks.f_50122_);
		assertSpreadsThenEnds(() -> MiningFungusBlockEntity.nextIteration = 0,
				List.of(Blocks.f_50069_, Blocks.f_49990_, mining, mining, BEDROCK, mining),
				List.of(mining, Blocks.f_49990_, mining, mining, BEDROCK, mining), AIR);
	}

	@Test
	void holeFungusFillsAirBelowAndBesideButNeverAboveThenTurnsToDirt() {
		Block hole = BlockInit.HOLE_FUNGUS.get();
		placeAround(hole, AIR, BEDROCK, AIR, AIR, AIR, AIR);
		assertSpreadsThenEnds(() -> HoleFungusBlockEntity.nextIteration = 0,
				List.of(AIR, BEDROCK, hole, AIR, hole, hole), List.of(hole, BEDROCK, hole, AIR, hole, hole), DIRT);
	}

	@Test
	void spungusTakesListedBlocksThenClearsItself() {
		Block spungus = BlockInit.SPUNGUS.get();
		placeAround(spungus, Blocks.f_49990_, Blocks.f_50069_, Blocks.f_50037_, AIR, Blocks.f_152588_, BEDROCK);
		assertSpreadsThenEnds(() -> SpungusBlockEntity.nextIteration = 0,
				List.of(Blocks.f_49990_, Blocks.f_50069_, spungus, AIR, spungus, BEDROCK),
				List.of(spungus, Blocks.f_50069_, spungus, AIR, spungus, BEDROCK), AIR);
	}

	@Test
	void cleanserTakesTheFungusBlocksInItsCubeThenRemovesOneOnItsHundredAndFirstTick() {
		Block cleanser = BlockInit.CLEANSER.get();
		put(0, 0, 0, cleanser);
		put(1, 0, 0, BlockInit.FUNGUS.get());
		put(-1, 1, 0, BlockInit.DORMANT_FUNGUS.get());
		put(0, -1, 1, BlockInit.MINING_FUNGUS.get());
		put(1, 1, 1, BlockInit.HOLE_FUNGUS.get());
		put(-1, -1, -1, BlockInit.SPUNGUS.get());
		put(0, 0, 1, Blocks.f_50069_);

		level.tick();
		assertEquals(List.of(cleanser, cleanser, cleanser, cleanser, cleanser, Blocks.f_50069_),
				List.of(at(1, 0, 0), at(-1, 1, 0), at(0, -1, 1), at(1, 1, 1), at(-1, -1, -1), at(0, 0, 1)));
		// The countdown is shared: one tick, then six a tick, reaches the 101st on the 18th tick.
		for (int tick = 2; tick <= 17; tick++) level.tick();
		assertEquals(6, count(cleanser));
		level.tick();
		assertEquals(5, count(cleanser));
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
	 * Pass 1 takes the y and z targets, pass 2 the x ones; pass 3 is the first idle one, which leaves the
	 * block standing, and pass 4 ends it.
	 */
	private void assertSpreadsThenEnds(Runnable due, List<Block> afterFirstPass, List<Block> afterSecondPass,
			Block end) {
		Block block = at(0, 0, 0);
		passes(1, due);
		assertEquals(afterFirstPass, faces());
		passes(2, due);
		assertEquals(afterSecondPass, faces());
		assertEquals(block, at(0, 0, 0));
		passes(1, due);
		assertEquals(end, at(0, 0, 0));
	}

	private void passes(int count, Runnable due) {
		for (int i = 0; i < count; i++) {
			due.run();
			level.tick();
		}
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
