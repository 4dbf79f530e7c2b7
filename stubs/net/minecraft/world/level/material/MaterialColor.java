// Stand-in for the host game's map colours (Minecraft is not rebuilt here).
package net.minecraft.world.level.material;

public final class MaterialColor {
    public static final MaterialColor f_76418_ = new MaterialColor();
    public static final MaterialColor f_76419_ = new MaterialColor();
    public static final MaterialColor f_76413_ = new MaterialColor();
    public static final MaterialColor f_76362_ = new MaterialColor();
    public static final MaterialColor f_76415_ = new MaterialColor();
    public static final MaterialColor f_76364_ = new MaterialColor();

    private MaterialColor() {
    }
}
