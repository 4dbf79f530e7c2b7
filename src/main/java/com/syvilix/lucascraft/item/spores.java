/*
 * Bare Item subclass; its constructor only forwards Properties to the Item constructor.
 */
package com.syvilix.lucascraft.item;

import net.minecraft.world.item.Item;

public class spores extends Item {
    public spores(Properties pProperties) {
        super(pProperties);
    }
}
