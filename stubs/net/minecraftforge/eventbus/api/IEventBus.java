// Stand-in for the host's event bus (Forge is not rebuilt here).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void addListener(Consumer<Object> listener);

    /** Hands the event to every listener, in the order they were added. */
    void post(Object event);
}
