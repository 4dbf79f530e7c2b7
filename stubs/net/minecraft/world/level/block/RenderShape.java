// Stand-in for the host game's render shapes (Minecraft is not rebuilt here; nothing is drawn).
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
