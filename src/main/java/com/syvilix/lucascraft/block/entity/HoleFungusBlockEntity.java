/*
 * Runs the hole fungus, where a neighbour counts as room only if its state matches
 * Blocks.f_50016_. A pass checks along x, then below and at pos along y, then along z, writing
 * HOLE_FUNGUS into each match. It stores the eight results and sets dormant from them, and passes
 * are 100–119 ticks apart. On a dormant pass that finds nextDestructor already zero, the position
 * takes the default state of Blocks.f_50493_.
 */
package com.syvilix.lucascraft.block.entity;

import com.syvilix.lucascraft.init.BlockEntityInit;
import com.syvilix.lucascraft.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HoleFungusBlockEntity extends BlockEntity {
    /**
     * Each hole fungus keeps its own state. dormant holds its last pass's result, so after an idle
     * pass x-axis growth waits until a pass finds room.
     */
    boolean dormant = false;
    int nextIteration = 0;
    /**
     * From 1, this hole fungus's second dormant pass converts it. The counter is never reset.
     */
    int nextDestructor = 1;
    public HoleFungusBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.HOLE_FUNGUS.get(), pos, state);
    }

    // Dormant when no checked neighbour can be spread to
    private static boolean isDormant(boolean[] canSpread) {
        boolean anySpreadable = canSpread[0] || canSpread[1];
        for (int i = 2; i < canSpread.length; i++) anySpreadable |= canSpread[i];
        return !anySpreadable;
    }

    private static boolean canSpread(BlockState neighbor){
        return neighbor.m_60713_(Blocks.f_50016_);
    }

    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T be) {
        if (!level.m_5776_()) {
            HoleFungusBlockEntity holeFungus = (HoleFungusBlockEntity) be;
            // There are eight slots rather than nine because the y loop stops at offset 0. Indices
            // 0–2 are x, 3–4 are y (below, then pos) and 5–7 are z.
            boolean[] canSpread = new boolean[8];
            int i = 0;
            BlockPos.MutableBlockPos mutable = pos.m_122032_();
            if (holeFungus.nextIteration == 0) {
                int posX = pos.m_123341_();
                int posY = pos.m_123342_();
                int posZ = pos.m_123343_();

                for (int xOffset = -1; xOffset <= 1; xOffset++) {
                    mutable.m_142451_(posX + xOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        if (!holeFungus.dormant) level.m_46597_(mutable, BlockInit.HOLE_FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142451_(posX);

                // With an upper bound of 0, the block above is never checked or written, so growth
                // along y only goes downward.
                for (int yOffset = -1; yOffset <= 0; yOffset++) {
                    mutable.m_142448_(posY + yOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        level.m_46597_(mutable, BlockInit.HOLE_FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142448_(posY);

                for (int zOffset = -1; zOffset <= 1; zOffset++) {
                    mutable.m_142443_(posZ + zOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        level.m_46597_(mutable, BlockInit.HOLE_FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142443_(posZ);

                // (int)(Math.random() * 20) is 0–19, so the wait is 100–119 ticks. For example,
                // 110 means 110 decrementing ticks and then a pass on the one after.
                holeFungus.nextIteration = (int) (Math.random() * 20) + 100;

                holeFungus.dormant = isDormant(canSpread);

                // A first dormant pass lowers nextDestructor from 1 to 0. The next dormant pass,
                // however many active ones come between, does the conversion.
                if (holeFungus.dormant) {
                    if (holeFungus.nextDestructor == 0) {
                        level.m_46597_(pos, Blocks.f_50493_.m_49966_());
                    } else holeFungus.nextDestructor--;
                }
            } else holeFungus.nextIteration--;
        }
    }
}
