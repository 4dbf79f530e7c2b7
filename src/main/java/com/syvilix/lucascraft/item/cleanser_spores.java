/*
 * Item type with no behavior of its own; the constructor forwards Properties unchanged to Item.
 */
package com.syvilix.lucascraft.item;

import net.minecraft.world.item.Item;

public class cleanser_spores extends Item {
    public cleanser_spores(Properties pProperties) {
        super(pProperties);
    }
}
