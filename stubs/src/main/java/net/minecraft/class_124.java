// Stand-in for Minecraft's text formatting codes; only grey is used.
package net.minecraft;

public enum class_124 { field_1080 }
