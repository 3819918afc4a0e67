// Stand-in for Minecraft's registry type; only its keys are used.
package net.minecraft;

public interface class_2378<T> {}
