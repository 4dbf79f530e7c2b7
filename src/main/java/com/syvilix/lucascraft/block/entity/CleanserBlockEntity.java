/*
 * Drives the cleanser on ticks where level.m_5776_() is false, using two independent countdowns.
 * When nextIteration reaches zero, it scans the 3×3×3 cube around its position, turns each
 * fungus-family block there into another cleanser, and then picks a random wait. When
 * nextDestructor reaches zero, it gives its own position the default state of Blocks.f_50016_.
 * Both checks run on the same tick, so a spread and a self-removal can happen together.
 */
package com.syvilix.lucascraft.block.entity;

import com.syvilix.lucascraft.init.BlockEntityInit;
import com.syvilix.lucascraft.init.BlockInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CleanserBlockEntity extends BlockEntity {
    /**
     * Each cleanser keeps its own counters, so its countdowns advance only on its own ticks.
     */
    int nextIteration = 0;
    int nextDestructor = 100;
    public CleanserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityInit.CLEANSER.get(), pos, state);
    }

    // The cleanser only replaces blocks of the fungus family
    private static boolean canSpread(BlockState neighbor){
        return (!neighbor.m_60795_() && neighbor.m_60713_(BlockInit.FUNGUS.get())) || neighbor.m_60713_(BlockInit.MINING_FUNGUS.get()) || neighbor.m_60713_(BlockInit.SPUNGUS.get()) || neighbor.m_60713_(BlockInit.DORMANT_FUNGUS.get()) || neighbor.m_60713_(BlockInit.HOLE_FUNGUS.get());
    }

    public static <T extends BlockEntity> void tick(Level level, BlockPos pos, BlockState state, T be) {
        if(!level.m_5776_()) {
            CleanserBlockEntity cleanser = (CleanserBlockEntity) be;
            BlockPos.MutableBlockPos mutable = pos.m_122032_();
            if (cleanser.nextIteration == 0) {
                int posX = pos.m_123341_();
                int posY = pos.m_123342_();
                int posZ = pos.m_123343_();
                // The loops are nested and y and z are never reset between iterations, yet the
                // innermost z loop still reaches all 27 cells of the cube, pos included. The extra
                // checks in the outer loops land on cells already in the cube. A converted cell
                // stops matching canSpread, so it is written at most once.
                for (int xOffset = -1; xOffset <= 1; xOffset++) {
                    mutable.m_142451_(posX + xOffset);
                    if (canSpread(level.m_8055_(mutable)))
                        level.m_46597_(mutable, BlockInit.CLEANSER.get().m_49966_());
                    for (int yOffset = -1; yOffset <= 1; yOffset++) {
                        mutable.m_142448_(posY + yOffset);
                        if (canSpread(level.m_8055_(mutable)))
                            level.m_46597_(mutable, BlockInit.CLEANSER.get().m_49966_());
                        for (int zOffset = -1; zOffset <= 1; zOffset++) {
                            mutable.m_142443_(posZ + zOffset);
                            if (canSpread(level.m_8055_(mutable)))
                                level.m_46597_(mutable, BlockInit.CLEANSER.get().m_49966_());
                        }
                    }
                }
                // The product truncates to 0–4, and the else branch spends one tick per unit, so
                // passes come every 1 to 5 ticks. For example, 3 gives three decrementing ticks
                // and then a pass on the fourth.
                cleanser.nextIteration = (int) (Math.random() * 5);
            } else cleanser.nextIteration--;

            // The cleanser removes itself after a while
            if (cleanser.nextDestructor == 0) {
                // The cleanser is replaced on its 101st tick.
                level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                cleanser.nextDestructor = 100;
            } else cleanser.nextDestructor--;
        }
    }
}
