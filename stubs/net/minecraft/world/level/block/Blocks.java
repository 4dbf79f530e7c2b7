// Stand-in for the host game's plain blocks (Minecraft is not rebuilt here): each field the mod names is a
// distinct block with no behaviour of its own.
package net.minecraft.world.level.block;

public final class Blocks {
    /** Air: the state of every position that was never set. */
    public static final Block f_50016_ = block();
    public static final Block f_152496_ = block();
    public static final Block f_152537_ = block();
    public static final Block f_152545_ = block();
    public static final Block f_152546_ = block();
    public static final Block f_152547_ = block();
    public static final Block f_152550_ = block();
    public static final Block f_152588_ = block();
    public static final Block f_49990_ = block();
    public static final Block f_49992_ = block();
    public static final Block f_49994_ = block();
    public static final Block f_50037_ = block();
    public static final Block f_50038_ = block();
    public static final Block f_50069_ = block();
    public static final Block f_50122_ = block();
    public static final Block f_50129_ = block();
    public static final Block f_50228_ = block();
    public static final Block f_50334_ = block();
    public static final Block f_50493_ = block();
    public static final Block f_50552_ = block();
    public static final Block f_50553_ = block();
    public static final Block f_50554_ = block();
    public static final Block f_50555_ = block();
    public static final Block f_50556_ = block();
    public static final Block f_50562_ = block();
    public static final Block f_50563_ = block();
    public static final Block f_50564_ = block();
    public static final Block f_50565_ = block();
    public static final Block f_50566_ = block();
    public static final Block f_50575_ = block();
    public static final Block f_50576_ = block();
    public static final Block f_50628_ = block();
    public static final Block f_50752_ = block();

    private Blocks() {
    }

    private static Block block() {
        return new Block(null);
    }
}
