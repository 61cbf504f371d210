// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

public class Item {
    /**
     * Minecraft items have no such set; tags come from the registry.
     */
    public final Set<Object> tagsAndAbilities = new HashSet<>();
}
