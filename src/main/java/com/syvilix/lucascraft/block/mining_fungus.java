/*
 * Declares the mining fungus block. It renders with RenderShape.MODEL, creates its entity through
 * the MINING_FUNGUS type's m_155264_, and returns a ticker that routes each tick to
 * MiningFungusBlockEntity.tick, where growth and removal are handled.
 */
package com.syvilix.lucascraft.block;

import com.syvilix.lucascraft.block.entity.MiningFungusBlockEntity;
import com.syvilix.lucascraft.init.BlockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class mining_fungus extends BaseEntityBlock implements EntityBlock {
    public mining_fungus(Properties props){
        super(props);
    }
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return BlockEntityInit.MINING_FUNGUS.get().m_155264_(pos, state);
    }
    /**
     * MiningFungusBlockEntity.tick casts its entity argument straight to its own class, so the
     * type given to m_152132_ must match the MINING_FUNGUS type used in m_142194_.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, BlockEntityInit.MINING_FUNGUS.get(),
                (level1, pos, state1, be) -> MiningFungusBlockEntity.tick(level1, pos, state1, be));

    }
}
