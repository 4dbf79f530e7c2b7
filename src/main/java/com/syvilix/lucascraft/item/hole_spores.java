/*
 * Plain Item subclass whose constructor passes the given Properties straight to Item.
 */
package com.syvilix.lucascraft.item;

import net.minecraft.world.item.Item;

public class hole_spores extends Item {

    public hole_spores(Properties pProperties) {
        super(pProperties);
    }
}
