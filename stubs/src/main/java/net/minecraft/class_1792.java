// Stand-in for Minecraft's item: it keeps the default components that its settings carry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    private final Map<class_9331<?>, Object> components;

    public class_1792(class_1793 settings) { this.components = Map.copyOf(settings.components); }

    @Override
    public class_1792 method_8389() { return this; }

    /** The default components of every stack of this item. */
    public Map<class_9331<?>, Object> method_57347() { return components; }

    public static class class_1793 {
        private final Map<class_9331<?>, Object> components = new HashMap<>();

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
