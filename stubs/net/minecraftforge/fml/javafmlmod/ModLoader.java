// Stand-in for the host's mod loading (Forge is not rebuilt here): the entry that starts a mod.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModLoader {
    private ModLoader() {
    }

    /** Constructs the @Mod class, then fires registration of blocks, items and block entity types, in that order. */
    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " has no @Mod");
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext();
        modClass.getDeclaredConstructor().newInstance();
        IEventBus bus = FMLJavaModLoadingContext.current.getModEventBus();
        bus.post(ForgeRegistries.BLOCKS);
        bus.post(ForgeRegistries.ITEMS);
        bus.post(ForgeRegistries.BLOCK_ENTITIES);
    }
}
