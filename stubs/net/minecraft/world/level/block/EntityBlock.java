// Stand-in for the host game's interface of blocks with a block entity (Minecraft is not rebuilt here).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlock {
    /** Makes the block entity of a newly placed block. */
    BlockEntity m_142194_(BlockPos pos, BlockState state);

    /** The ticker the level runs each tick for that block entity, or null for none. */
    <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type);
}
