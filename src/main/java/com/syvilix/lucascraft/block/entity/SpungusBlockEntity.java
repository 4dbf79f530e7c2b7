package com.syvilix.lucascraft.block.entity;

import com.syvilix.lucascraft.init.BlockEntityInit;
import com.syvilix.lucascraft.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Spreads into qualifying neighbours on a timer and clears its own position after staying dormant
 * for long enough.
 */
public class SpungusBlockEntity extends BlockEntity {

	// Each spungus block entity keeps its own state
	boolean dormant = false;
	/**
	 * This entity's tick decrements its counter, and a scan runs only on the tick that reads 0.
	 */
	int nextIteration = 0;
	/**
	 * Counts the dormant scans left before the block is cleared. It is never reset, so this block's
	 * second dormant scan clears it.
	 */
	int nextDestructor = 1;

	public SpungusBlockEntity(BlockPos pos, BlockState state) {
		super(BlockEntityInit.SPUNGUS.get(), pos, state);
	}

	/**
	 * True only when every entry is false. It reads index 1 directly, so the array needs at least
	 * two entries.
	 */
	private static boolean isDormant(boolean[] canSpread) {
		boolean anySpreadable = canSpread[0] || canSpread[1];
		for (int i = 2; i < canSpread.length; i++) {
			anySpreadable = anySpreadable || canSpread[i];
		}
		return !anySpreadable;
	}

	private static boolean canSpread(BlockState neighbor) {
		return neighbor.m_60713_(Blocks.f_49990_) || neighbor.m_60713_(Blocks.f_50037_)
				|| neighbor.m_60713_(Blocks.f_50038_) || neighbor.m_60713_(Blocks.f_50575_)
				|| neighbor.m_60713_(Blocks.f_50576_) || neighbor.m_60713_(Blocks.f_50553_)
				|| neighbor.m_60713_(Blocks.f_50563_) || neighbor.m_60713_(Blocks.f_50554_)
				|| neighbor.m_60713_(Blocks.f_50564_) || neighbor.m_60713_(Blocks.f_50555_)
				|| neighbor.m_60713_(Blocks.f_50565_) || neighbor.m_60713_(Blocks.f_50552_)
				|| neighbor.m_60713_(Blocks.f_50562_) || neighbor.m_60713_(Blocks.f_50556_)
				|| neighbor.m_60713_(Blocks.f_50566_) || neighbor.m_60713_(Blocks.f_50628_)
				|| neighbor.m_60713_(Blocks.f_152588_) || neighbor.m_60713_(Blocks.f_152545_)
				|| neighbor.m_60713_(Blocks.f_152546_) || neighbor.m_60713_(Blocks.f_152547_);
	}

	public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T blockEntity) {
		if (!level.m_5776_()) {
			SpungusBlockEntity spungus = (SpungusBlockEntity) blockEntity;
			// One entry per checked position: three along X, then Y, then Z
			boolean[] canSpread = new boolean[9];
			int i = 0;
			BlockPos.MutableBlockPos mutable = pos.m_122032_();
			if (spungus.nextIteration == 0) {
				int posX = pos.m_123341_(), posY = pos.m_123342_(), posZ = pos.m_123343_();
				for (int xOffset = -1; xOffset <= 1; xOffset++) {
					mutable.m_142451_(posX + xOffset);
					BlockState neighbor = level.m_8055_(mutable);
					if (canSpread(neighbor)) {
						canSpread[i] = true;
						// This still holds the previous scan's result, and it starts as false.
						// After a dormant scan, X-axis writes wait until a scan finds a target,
						// while the Y and Z writes below ignore it.
						if (!spungus.dormant) {
							level.m_46597_(mutable, BlockInit.SPUNGUS.get().m_49966_());
						}
					} else {
						canSpread[i] = false;
					}

					i++;
				}
				// Restore X so the Y loop offsets from pos. The middle offset of each axis loop
				// checks pos itself.
				mutable.m_142451_(posX);

				for (int yOffset = -1; yOffset <= 1; yOffset++) {
					mutable.m_142448_(posY + yOffset);
					BlockState neighbor = level.m_8055_(mutable);
					if (canSpread(neighbor)) {
						canSpread[i] = true;
						level.m_46597_(mutable, BlockInit.SPUNGUS.get().m_49966_());
					} else {
						canSpread[i] = false;
					}

					i++;
				}
				mutable.m_142448_(posY);

				for (int zOffset = -1; zOffset <= 1; zOffset++) {
					mutable.m_142443_(posZ + zOffset);
					BlockState neighbor = level.m_8055_(mutable);
					if (canSpread(neighbor)) {
						canSpread[i] = true;
						level.m_46597_(mutable, BlockInit.SPUNGUS.get().m_49966_());
					} else {
						canSpread[i] = false;
					}

					i++;
				}
				mutable.m_142443_(posZ);
				// This gives 200 to 209 ticks until the next scan; for example, a random value of
				// 0.73 gives 207.
				spungus.nextIteration = (int)(Math.random() * 10) + 200;

				spungus.dormant = isDormant(canSpread);
				if (spungus.dormant) {
					// With a starting value of 1, the first dormant scan decrements the counter
					// and the second writes f_50016_ over this block.
					if (spungus.nextDestructor == 0) {
						level.m_46597_(pos, Blocks.f_50016_.m_49966_());
					} else {
						spungus.nextDestructor--;
					}
				}
			} else {
				spungus.nextIteration--;
			}
		}
	}
}
