// Stand-in for the host game's block entity type (Minecraft is not rebuilt here): it makes the block
// entities of its kind.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    private final BiFunction<BlockPos, BlockState, T> factory;

    private BlockEntityType(BiFunction<BlockPos, BlockState, T> factory) {
        this.factory = factory;
    }

    public T m_155264_(BlockPos pos, BlockState state) {
        return factory.apply(pos, state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BiFunction<BlockPos, BlockState, T> factory;

        private Builder(BiFunction<BlockPos, BlockState, T> factory) {
            this.factory = factory;
        }

        /** The blocks a type serves are not checked by this stand-in. */
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, T> factory,
                Block... blocks) {
            return new Builder<>(factory);
        }

        /** Builds the type; this stand-in has no data fixers, so the argument is not read. */
        public BlockEntityType<T> m_58966_(Object dataType) {
            return new BlockEntityType<>(factory);
        }
    }
}
