/*
 * Item subclass adding nothing; all settings come from the Properties handed to Item.
 */
package com.syvilix.lucascraft.item;

import net.minecraft.world.item.Item;

public class mining_spores extends Item {
    public mining_spores(Properties pProperties) {
        super(pProperties);
    }
}
