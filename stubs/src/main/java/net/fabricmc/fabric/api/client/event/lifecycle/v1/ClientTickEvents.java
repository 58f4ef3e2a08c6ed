// Fabric API stand-in: the client tick event, which keeps its listeners.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.*;
import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event<EndTick> END_CLIENT_TICK = new Event<>();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static class Event<T> {
        public final List<T> listeners = new ArrayList<>();

        public void register(T listener) { listeners.add(listener); }
    }
}
