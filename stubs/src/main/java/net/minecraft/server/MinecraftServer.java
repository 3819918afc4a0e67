// Stand-in for Minecraft's server (Mojang name); no game runs.
package net.minecraft.server;

public class MinecraftServer {}
