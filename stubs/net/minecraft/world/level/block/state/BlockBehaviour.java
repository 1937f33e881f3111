// Stand-in: Minecraft 1.19.2.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public class BlockBehaviour {

    /**
     * Every setter here ignores its arguments.
     */
    public static class Properties {

        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(); }

        public Properties m_60913_(float destroyTime, float explosionResistance) { return this; }

        public Properties m_60918_(SoundType sound) { return this; }

        public Properties m_60999_() { return this; }
    }
}
