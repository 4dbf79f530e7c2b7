// Stand-in for the host's handle on a registered entry (Forge is not rebuilt here).
package net.minecraftforge.registries;

public final class RegistryObject<T> {
    private final String key;
    private T value;

    RegistryObject(String key) {
        this.key = key;
    }

    void set(T value) {
        this.value = value;
    }

    /** The entry; throws until its register has been filled. */
    public T get() {
        if (value == null) throw new IllegalStateException(key + " is not registered yet");
        return value;
    }
}
