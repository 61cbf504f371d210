// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    public ItemStack mainHandItem = ItemStack.EMPTY;

    /**
     * Minecraft reads the main-hand equipment slot; this returns a field.
     */
    public ItemStack getMainHandItem() {
        return mainHandItem;
    }
}
