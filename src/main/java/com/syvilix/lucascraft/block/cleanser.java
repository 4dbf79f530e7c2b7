/*
 * Declares the cleanser block: it draws as a model, builds its block entity from the CLEANSER type
 * registered in BlockEntityInit, and returns a ticker whose lambda sends every tick to
 * CleanserBlockEntity.tick.
 */
package com.syvilix.lucascraft.block;

import com.syvilix.lucascraft.block.entity.CleanserBlockEntity;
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

public class cleanser extends BaseEntityBlock implements EntityBlock {
    public cleanser(Properties props){
        super(props);
    }
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return BlockEntityInit.CLEANSER.get().m_155264_(pos, state);
    }
    /**
     * CleanserBlockEntity.tick casts its entity argument without a check, so the type handed to
     * m_152132_ here has to stay BlockEntityInit.CLEANSER.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        return m_152132_(type, BlockEntityInit.CLEANSER.get(),
                (level1, pos, state1, be) -> CleanserBlockEntity.tick(level1, pos, state1, be));

    }
}
