// Stand-in for the host's deferred register (Forge is not rebuilt here): it keeps its suppliers until the
// host fires registration for its registry on the bus it was hooked to, then runs them in order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ForgeRegistry<T> registry;
    private final String modId;
    private final List<Runnable> entries = new ArrayList<>();

    private DeferredRegister(ForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <B> DeferredRegister<B> create(ForgeRegistry<B> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        String key = modId + ":" + name;
        RegistryObject<I> object = new RegistryObject<>(key);
        entries.add(() -> {
            I value = supplier.get();
            registry.register(key, value);
            object.set(value);
        });
        return object;
    }

    /** Hooks this register to the mod bus. */
    public void register(IEventBus bus) {
        bus.addListener(event -> {
            if (event == registry) entries.forEach(Runnable::run);
        });
    }
}
