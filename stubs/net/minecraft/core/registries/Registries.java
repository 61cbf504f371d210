// Stand-in for Minecraft.
package net.minecraft.core.registries;

public final class Registries {
    public static final String ITEM = "minecraft:item";
}
