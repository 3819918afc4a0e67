// Stand-in for Minecraft's registry keys; only the data component registry is used.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_9331<?>>> field_49659 =
            class_5321.method_29180(class_2960.method_60655("minecraft", "data_component_type"));
}
