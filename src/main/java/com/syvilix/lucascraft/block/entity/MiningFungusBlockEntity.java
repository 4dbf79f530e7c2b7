/*
 * Runs the mining fungus, which grows only into a fixed set of blocks. A pass happens when
 * nextIteration is zero on a tick where level.m_5776_() is false. It tests the six face
 * neighbours, and its own position once per axis, against canSpread, and turns each match into
 * MINING_FUNGUS. It stores nine results and sets dormant from them, and passes are 300–319 ticks
 * apart. On a dormant pass that finds nextDestructor at zero, its own position receives the
 * default state of Blocks.f_50016_.
 */
package com.syvilix.lucascraft.block.entity;

import com.syvilix.lucascraft.init.BlockEntityInit;
import com.syvilix.lucascraft.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MiningFungusBlockEntity extends BlockEntity {
    /**
     * Each mining fungus keeps its own state. dormant holds its last pass's result, so after an idle
     * pass x-axis growth waits until a pass finds a target.
     */
    boolean dormant = false;
    int nextIteration = 0;
    /**
     * From 1, this mining fungus's second dormant pass removes it. The counter is never reset.
     */
    int nextDestructor = 1;
    public MiningFungusBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.MINING_FUNGUS.get(), pos, state);
    }

    // Dormant when no checked neighbour can be spread to
    private static boolean isDormant(boolean[] canSpread) {
        boolean anySpreadable = canSpread[0] || canSpread[1];
        for (int i = 2; i < canSpread.length; i++) anySpreadable |= canSpread[i];
        return !anySpreadable;
    }

    private static boolean canSpread(BlockState neighbor){
        // A neighbour qualifies only if it matches one of the eleven Blocks entries in the
        // parentheses and also passes every exclusion before them. Since MINING_FUNGUS is
        // excluded, the three checks of pos itself stay false while that block is still a mining
        // fungus.
        return !neighbor.m_60795_() && !neighbor.m_60713_(Blocks.f_50752_) && !neighbor.m_60713_(BlockInit.CLEANSER.get()) && !neighbor.m_60713_(BlockInit.FUNGUS.get()) && !neighbor.m_60713_(BlockInit.MINING_FUNGUS.get()) && (
                neighbor.m_60713_(Blocks.f_50069_) ||
                        neighbor .m_60713_(Blocks.f_50493_) ||
                        neighbor.m_60713_(Blocks.f_152550_) ||
                        neighbor.m_60713_(Blocks.f_49992_) ||
                        neighbor.m_60713_(Blocks.f_49994_) ||
                        neighbor.m_60713_(Blocks.f_50334_) ||
                        neighbor.m_60713_(Blocks.f_50122_) ||
                        neighbor.m_60713_(Blocks.f_50129_) ||
                        neighbor.m_60713_(Blocks.f_50228_) ||
                        neighbor.m_60713_(Blocks.f_152496_) ||
                        neighbor.m_60713_(Blocks.f_152537_));
    }

    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T be) {
        if (!level.m_5776_()) {
            MiningFungusBlockEntity miningFungus = (MiningFungusBlockEntity) be;
            // There are nine slots in check order: 0–2 along x, 3–5 along y and 6–8 along z. The
            // middle slot of each group is pos itself.
            boolean[] canSpread = new boolean[9];
            int i = 0;
            BlockPos.MutableBlockPos mutable = pos.m_122032_();
            if (miningFungus.nextIteration == 0) {
                int posX = pos.m_123341_();
                int posY = pos.m_123342_();
                int posZ = pos.m_123343_();

                for (int xOffset = -1; xOffset <= 1; xOffset++) {
                    mutable.m_142451_(posX + xOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        // Only the x-axis writes honour dormant. Matches along y and z are written
                        // on every pass, so a dormant mining fungus can still grow along those
                        // axes.
                        if (!miningFungus.dormant) level.m_46597_(mutable, BlockInit.MINING_FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142451_(posX);

                for (int yOffset = -1; yOffset <= 1; yOffset++) {
                    mutable.m_142448_(posY + yOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        level.m_46597_(mutable, BlockInit.MINING_FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142448_(posY);

                for (int zOffset = -1; zOffset <= 1; zOffset++) {
                    mutable.m_142443_(posZ + zOffset);
                    if (canSpread(level.m_8055_(mutable))) {
                        canSpread[i] = true;
                        level.m_46597_(mutable, BlockInit.MINING_FUNGUS.get().m_49966_());
                    } else canSpread[i] = false;
                    i++;
                }
                mutable.m_142443_(posZ);

                // The wait between passes is 300 plus 0–19 from the truncated random product.
                miningFungus.nextIteration = (int) (Math.random() * 20) + 300;

                miningFungus.dormant = isDormant(canSpread);

                // A dormant pass that finds nextDestructor at 1 only lowers it to 0, so the
                // removal comes on the next dormant pass, even with active passes in between.
                if (miningFungus.dormant) {
                    if (miningFungus.nextDestructor == 0) {
                        level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                    } else miningFungus.nextDestructor--;
                }
            } else miningFungus.nextIteration--;
        }
    }
}
