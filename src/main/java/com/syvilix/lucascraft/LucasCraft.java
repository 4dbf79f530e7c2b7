package com.syvilix.lucascraft;

import com.syvilix.lucascraft.init.BlockEntityInit;
import com.syvilix.lucascraft.init.BlockInit;
import com.syvilix.lucascraft.init.ItemInit;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start, constructed by Forge. It hooks the block, item and block entity registers to the
 * mod event bus.
 */
@Mod("lucascraft")
public class LucasCraft {

	public static final CreativeModeTab FIRST_TAB = new CreativeModeTab("lucascraft") {
		@Override
		public ItemStack m_6976_() {
			return new ItemStack(ItemInit.SPORES.get());
		}
	};

	public LucasCraft() {
		IEventBus eventBus = FMLJavaModLoadingContext.get().getModEventBus();
		BlockInit.register(eventBus);
		ItemInit.ITEMS.register(eventBus);
		BlockEntityInit.register(eventBus);
	}
}
