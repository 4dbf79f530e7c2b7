// Stand-in for the host game's block behaviour (Minecraft is not rebuilt here): the properties a block is
// made with only matter to the game itself, so they are taken and not kept.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public abstract class BlockBehaviour {
    public static class Properties {
        private Properties() {
        }

        public static Properties m_60944_(Material material, MaterialColor color) {
            return new Properties();
        }

        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties m_60977_() {
            return this;
        }
    }
}
