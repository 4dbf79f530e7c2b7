// Stand-in for the host game's creative inventory tab (Minecraft is not rebuilt here; nothing is drawn).
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    /** The stack shown as the tab's icon. */
    public abstract ItemStack m_6976_();

    @Override
    public String toString() {
        return label;
    }
}
