// Stand-in for the host game's block materials (Minecraft is not rebuilt here).
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_164530_ = new Material();

    private Material() {
    }
}
