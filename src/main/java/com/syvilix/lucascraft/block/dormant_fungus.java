/*
 * Declares a block that only passes its properties to Block.
 */
package com.syvilix.lucascraft.block;

import net.minecraft.world.level.block.Block;

public class dormant_fungus extends Block{
    public dormant_fungus(Properties props){
        super(props);
    }
}
