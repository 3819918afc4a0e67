// Stand-in for Minecraft's item stack: its components are the item's defaults under the stack's
// own changes, so a removed default reads absent.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("unchecked")
public final class class_1799 {
    private final class_1792 item;
    private final Map<class_9331<?>, Optional<?>> changes = new HashMap<>();

    /**
     * The count argument is ignored and never stored, unlike the game's item stack, which keeps
     * its count.
     */
    public class_1799(class_1935 item, int count) { this.item = item.method_8389(); }

    public class_1792 method_7909() { return item; }

    public <T> T method_57824(class_9331<? extends T> type) {
        Optional<?> changed = changes.get(type);
        return (T) (changed != null ? changed.orElse(null) : item.method_57347().get(type));
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    public <T> T method_57379(class_9331<? super T> type, T value) {
        T previous = (T) method_57824(type);
        changes.put(type, Optional.of(value));
        return previous;
    }

    public boolean method_57826(class_9331<?> type) { return method_57824(type) != null; }

    public <T> T method_57381(class_9331<? extends T> type) {
        T previous = method_57824(type);
        if (item.method_57347().containsKey(type)) changes.put(type, Optional.empty());
        else changes.remove(type);
        return previous;
    }
}
