// Stand-in for the host game's creative inventory tab (Minecraft is not rebuilt here; nothing is drawn, so
// the label is not kept).
package net.minecraft.world.item;

public abstract class CreativeModeTab {
    public CreativeModeTab(String label) {
    }

    /** The stack shown as the tab's icon. */
    public abstract ItemStack m_6976_();
}
