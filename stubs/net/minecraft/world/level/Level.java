// Stand-in for the host game's level (Minecraft is not rebuilt here): it keeps a block state per position,
// creates the block entities of entity blocks and runs their tickers once per tick().
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    /** The ticker of the block entity at each position, in the order they were made. */
    private final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean m_5776_() {
        return clientSide;
    }

    /** The state at pos; a position never set holds air. */
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /** Puts state at pos, dropping the block entity that stood there and making the new block's one. */
    @SuppressWarnings("unchecked")
    public void m_46597_(BlockPos pos, BlockState state) {
        BlockPos at = new BlockPos(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        states.put(at, state);
        tickers.remove(at);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity entity = block.m_142194_(at, state);
            BlockEntityTicker<BlockEntity> ticker =
                    block.m_142354_(this, state, (BlockEntityType<BlockEntity>) entity.getType());
            if (ticker != null) tickers.put(at, () -> ticker.tick(this, at, state, entity));
        }
    }

    /** Runs every ticker kept when the tick starts, unless its block entity was replaced meanwhile. */
    public void tick() {
        new LinkedHashMap<>(tickers).forEach((pos, ticker) -> {
            if (tickers.get(pos) == ticker) ticker.run();
        });
    }
}
