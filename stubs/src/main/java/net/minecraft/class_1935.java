// Stand-in for Minecraft's item-like: anything a stack can be made of.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
