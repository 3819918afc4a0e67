// Stand-in for Minecraft's data component type: a key for stack data, with a codec when it persists.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_9331<T> {
    private final Codec<T> codec;

    private class_9331(Codec<T> codec) { this.codec = codec; }

    public static <T> class_9332<T> method_57873() { return new class_9332<>(); }

    /** Null when the component is not saved. */
    public Codec<T> method_57875() { return codec; }

    public static final class class_9332<T> {
        private Codec<T> codec;

        public class_9332<T> method_57881(Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /** The cache only speeds up encoding; the stand-in has nothing to cache. */
        public class_9332<T> method_59871() { return this; }

        public class_9331<T> method_57880() { return new class_9331<>(codec); }
    }
}
