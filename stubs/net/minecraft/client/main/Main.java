// Stand-in for Minecraft's client entry point, and the example.
package net.minecraft.client.main;

import dev.fritz.epictoolmining.MiningRules;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.HitResult;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class Main {
    /**
     * Unlike Minecraft's entry point, which starts the game, this fills the instance with a
     * player, level, block hit and patch, then prints shouldMine's verdict per argument.
     */
    public static void main(String[] args) {
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        mc.level = new Object();
        mc.hitResult = new HitResult(HitResult.Type.BLOCK);
        LocalPlayerPatch patch = new LocalPlayerPatch();
        patch.original = mc.player;
        patch.epicFightMode = true;
        EpicFightCapabilities.cachedLocalPlayerPatch = patch;

        for (String arg : args) {
            String[] parts = arg.split("#");
            Item item = switch (parts[0]) {
                case "digger" -> new DiggerItem();
                case "shears" -> new ShearsItem();
                case "sword" -> new SwordItem();
                default -> new Item();
            };
            for (int i = 1; i < parts.length; i++) {
                String[] id = parts[i].split(":");
                item.tagsAndAbilities.add(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(id[0], id[1])));
            }
            mc.player.mainHandItem = new ItemStack(item);
            System.out.println(arg + ": " + (MiningRules.shouldMine() ? "mines" : "attacks"));
        }
    }
}
