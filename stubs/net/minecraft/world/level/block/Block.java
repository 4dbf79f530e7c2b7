// Stand-in for the host game's block (Minecraft is not rebuilt here): a block is known by identity and has
// one state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);

    /** The properties only matter to the game itself, which this stand-in does not run. */
    public Block(Properties properties) {
    }

    public BlockState m_49966_() {
        return defaultState;
    }
}
