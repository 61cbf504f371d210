/*
 * Decides on the client whether the local player should break blocks with the held item instead of
 * using Epic Fight attacks. isTool sorts a stack using two item tags in this mod's namespace, then
 * weapon checks, then vanilla tool types, tags and dig abilities. shouldMine adds the player's
 * game state and crosshair target.
 */
package dev.fritz.epictoolmining;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.phys.HitResult;
import net.neoforged.neoforge.common.ItemAbilities;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public final class MiningRules {
    public static final TagKey<Item> TOOLS = tag("tools");
    public static final TagKey<Item> EXCLUDED_TOOLS = tag("excluded_tools");

    private MiningRules() {
    }

    /**
     * Builds an item tag key in this mod's namespace from the given path.
     */
    private static TagKey<Item> tag(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(EpicToolMining.MOD_ID, name));
    }

    public static boolean isTool(ItemStack stack) {
        // Exclusion is checked before inclusion, so a stack in both tags is not a tool.
        if (stack.isEmpty() || stack.is(EXCLUDED_TOOLS)) {
            return false;
        } else if (stack.is(TOOLS)) {
            return true;
        } else {
            Item item = stack.getItem();

            // Weapons keep their normal combat behaviour even if they could dig.
            if (item instanceof SwordItem || item instanceof TridentItem || stack.is(ItemTags.SWORDS)) {
                return false;
            }

            // One match is enough: a vanilla tool type, a vanilla tool tag or a dig ability.
            return item instanceof DiggerItem
                    || item instanceof ShearsItem
                    || stack.is(ItemTags.AXES)
                    || stack.is(ItemTags.PICKAXES)
                    || stack.is(ItemTags.SHOVELS)
                    || stack.is(ItemTags.HOES)
                    || stack.canPerformAction(ItemAbilities.AXE_DIG)
                    || stack.canPerformAction(ItemAbilities.PICKAXE_DIG)
                    || stack.canPerformAction(ItemAbilities.SHOVEL_DIG)
                    || stack.canPerformAction(ItemAbilities.HOE_DIG)
                    || stack.canPerformAction(ItemAbilities.SHEARS_DIG);
        }
    }

    public static boolean shouldMine() {
        return shouldMine(EpicFightCapabilities.getCachedLocalPlayerPatch());
    }

    public static boolean shouldMine(LocalPlayerPatch patch) {
        Minecraft mc = Minecraft.getInstance();

        // All conditions must hold: a player and level exist, no screen is open, the patch belongs
        // to that player, Epic Fight mode is on, inaction() is false, a block is targeted and a
        // tool is in the main hand. A null patch returns false first.
        return patch != null
                && mc.player != null
                && mc.level != null
                && mc.screen == null
                && patch.getOriginal() == mc.player
                && patch.isEpicFightMode()
                && !patch.getEntityState().inaction()
                && mc.hitResult != null
                && mc.hitResult.getType() == HitResult.Type.BLOCK
                && isTool(mc.player.getMainHandItem());
    }
}
