package com.syvilix.lucascraft.block.entity;

import com.syvilix.lucascraft.init.BlockEntityInit;
import com.syvilix.lucascraft.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FungusBlockEntity extends BlockEntity {
    /**
     * Each fungus keeps its own state. dormant holds its last pass's result, so after an idle pass
     * x-axis growth waits until a pass finds a spreadable neighbour.
     */
    boolean dormant = false;
    int nextIteration = 0;
    /**
     * This counts this fungus's dormant passes and is never reset. From 2, its third dormant pass
     * converts it.
     */
    int nextDestructor = 2;
    public FungusBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.FUNGUS.get(), pos, state);
    }

    /**
     * A target is any state for which m_60795_() is false, except Blocks.f_50752_, a cleanser, a
     * FUNGUS or a DORMANT_FUNGUS. Because FUNGUS is excluded, the checks of pos itself come out
     * true only if that block is no longer FUNGUS.
     */
    private static boolean canSpread(BlockState neighbor){
        return !neighbor.m_60795_() && !neighbor.m_60713_(Blocks.f_50752_) && !neighbor.m_60713_(BlockInit.CLEANSER.get()) && !neighbor.m_60713_(BlockInit.FUNGUS.get()) && !neighbor.m_60713_(BlockInit.DORMANT_FUNGUS.get());
    }

    // Dormant when no checked neighbour can be spread to
    private static boolean isDormant(boolean[] canSpread) {
        // Indices 0 and 1 are read directly, so the array needs at least two entries; the
        // nine-entry array built in tick meets that.
        boolean anySpreadable = canSpread[0] || canSpread[1];
        for (int i = 2; i < canSpread.length; i++) anySpreadable |= canSpread[i];
        return !anySpreadable;
    }

    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T be) {
        if (!level.m_5776_()) {
            FungusBlockEntity fungus = (FungusBlockEntity) be;
            // There are nine slots in check order: 0–2 for the x offsets, 3–5 for y and 6–8 for z.
            // The middle slot of each group is pos itself, and i moves up once per check.
            boolean[] canSpread = new boolean[9];
            int i = 0;
            BlockPos.MutableBlockPos mutable = pos.m_122032_();
            if (fungus.nextIteration == 0) {
                int posX = pos.m_123341_();
                int posY = pos.m_123342_();
                int posZ = pos.m_123343_();

                for (int xOffset = -1; xOffset <= 1; xOffset++) {
                    mutable.m_142451_(posX + xOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        if (!fungus.dormant) level.m_46597_(mutable, BlockInit.FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                // Passing posX back undoes the last x offset, so the y loop moves along y from pos
                // itself. The same reset follows the y and z loops.
                mutable.m_142451_(posX);

                for (int yOffset = -1; yOffset <= 1; yOffset++) {
                    mutable.m_142448_(posY + yOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        level.m_46597_(mutable, BlockInit.FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142448_(posY);

                for (int zOffset = -1; zOffset <= 1; zOffset++) {
                    mutable.m_142443_(posZ + zOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        level.m_46597_(mutable, BlockInit.FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142443_(posZ);

                // The truncated product adds 0–19, so the next pass waits 500 to 519 ticks.
                fungus.nextIteration = (int) (Math.random() * 20) + 500;

                fungus.dormant = isDormant(canSpread);

                // nextDestructor drops only on dormant passes, so active passes in between do not
                // restart the count toward conversion.
                if (fungus.dormant) {
                    if (fungus.nextDestructor == 0) {
                        level.m_46597_(pos, BlockInit.DORMANT_FUNGUS.get().m_49966_());
                    } else fungus.nextDestructor--;
                }
            } else fungus.nextIteration--;
        }
    }
}
