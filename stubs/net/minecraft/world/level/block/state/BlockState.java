// Stand-in for the host game's block state (Minecraft is not rebuilt here): a block's one state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /** True for air. */
    public boolean m_60795_() {
        return block == Blocks.f_50016_;
    }

    /** True when this is a state of the given block. */
    public boolean m_60713_(Block other) {
        return block == other;
    }
}
