// Stand-in for the host game's block sounds (Minecraft is not rebuilt here; nothing is played).
package net.minecraft.world.level.block;

public final class SoundType {
    public static final SoundType f_154669_ = new SoundType();

    private SoundType() {
    }
}
