/*
 * Item subclass overriding nothing, so Item's default behavior applies with given Properties.
 */
package com.syvilix.lucascraft.item;

import net.minecraft.world.item.Item;

public class spungus_spores extends Item{
    public spungus_spores(Properties pProperties) {
        super(pProperties);
    }
}
