// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.ItemAbilities;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean isEmpty() {
        return item == null;
    }

    /**
     * EMPTY gives null here and makes is and canPerformAction throw; Minecraft gives air and
     * false.
     */
    public Item getItem() {
        return item;
    }

    public boolean is(TagKey<Item> tag) {
        return item.tagsAndAbilities.contains(tag);
    }

    public boolean canPerformAction(ItemAbilities ability) {
        return item.tagsAndAbilities.contains(ability);
    }
}
