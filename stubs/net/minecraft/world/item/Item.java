// Stand-in for the host game's item (Minecraft is not rebuilt here): an item keeps the creative tab it was
// put in.
package net.minecraft.world.item;

public class Item {
    private final CreativeModeTab tab;

    public Item(Properties properties) {
        this.tab = properties.tab;
    }

    public CreativeModeTab getCreativeTab() {
        return tab;
    }

    public static class Properties {
        private CreativeModeTab tab;

        /** Puts the item in a creative tab. */
        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }
    }
}
