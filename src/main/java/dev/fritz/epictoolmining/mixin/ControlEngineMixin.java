/*
 * Changes Epic Fight's client input handling while MiningRules.shouldMine holds for the tracked
 * player patch. At the start of each key-mapping pass it records mining state, stops block
 * breaking when mining ends, clears pending attack input and holds vanilla's attack key down. The
 * other two injections cancel Epic Fight's innate skill handling when that skill shares the attack
 * binding, and its attack interaction handling, while mining.
 */
package dev.fritz.epictoolmining.mixin;

import dev.fritz.epictoolmining.MiningRules;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.client.event.InputEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.api.client.input.InputManager;
import yesman.epicfight.api.client.input.action.EpicFightInputAction;
import yesman.epicfight.api.client.input.action.MinecraftInputAction;
import yesman.epicfight.client.events.engine.ControlEngine;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.skill.SkillSlots;

@Mixin(value = ControlEngine.class, remap = false)
public abstract class ControlEngineMixin {
    @Shadow
    private LocalPlayerPatch playerpatch;

    @Shadow
    private boolean attackLightPressToggle;

    @Shadow
    private boolean weaponInnatePressToggle;

    @Shadow
    private int weaponInnatePressCounter;

    @Shadow
    private KeyMapping reservedKey;

    @Shadow
    private KeyMapping currentHoldingKey;

    @Shadow
    private SkillSlot reservedOrHoldingSkillSlot;

    @Shadow
    private int reserveCounter;

    @Unique
    private boolean epictoolmining$wasMining;

    @Inject(method = "handleEpicFightKeyMappings", at = @At("HEAD"))
    private void epictoolmining$prepareMining(CallbackInfo ci) {
        boolean mining = MiningRules.shouldMine(this.playerpatch);
        Minecraft mc = Minecraft.getInstance();

        // Abort any block breaking in progress once mining conditions no longer hold.
        if (this.epictoolmining$wasMining && !mining && mc.gameMode != null) {
            mc.gameMode.stopDestroyBlock();
        }

        this.epictoolmining$wasMining = mining;

        if (!mining) {
            return;
        }

        // Clears light attack and innate press tracking on every mining pass.
        this.attackLightPressToggle = false;
        this.weaponInnatePressToggle = false;
        this.weaponInnatePressCounter = 0;

        // When the innate skill shares the attack input, a queued innate skill is treated as
        // coming from the attack input.
        boolean sharedInnate = InputManager.isBoundToSamePhysicalInput(
                EpicFightInputAction.WEAPON_INNATE_SKILL,
                MinecraftInputAction.ATTACK_DESTROY
        );

        // Drop attack skills queued by the attack input so they don't fire while mining.
        if (this.reservedKey != null
                && (this.reservedOrHoldingSkillSlot == SkillSlots.COMBO_ATTACKS
                || (this.reservedOrHoldingSkillSlot == SkillSlots.WEAPON_INNATE && sharedInnate))) {
            this.reservedKey = null;
            // The slot is kept if a key is still held for it.
            this.reserveCounter = -1;

            if (this.currentHoldingKey == null) {
                this.reservedOrHoldingSkillSlot = null;
            }
        }

        // Keeps vanilla's attack key down while the physical attack input is active and the window
        // has focus, so vanilla block breaking sees a held attack.
        if (mc.isWindowActive() && InputManager.isActionPhysicallyActive(MinecraftInputAction.ATTACK_DESTROY)) {
            mc.options.keyAttack.setDown(true);
        }
    }

    @Inject(method = "handleSeparateWeaponInnateSkill", at = @At("HEAD"), cancellable = true)
    private void epictoolmining$keepSharedMiningInput(CallbackInfo ci) {
        // Skipping this keeps the shared attack input from counting as an innate skill press while
        // mining.
        if (MiningRules.shouldMine(this.playerpatch) && InputManager.isBoundToSamePhysicalInput(
                EpicFightInputAction.WEAPON_INNATE_SKILL,
                MinecraftInputAction.ATTACK_DESTROY
        )) {
            ci.cancel();
        }
    }

    @Inject(method = "epicfight$interactionKeyMappingTriggered", at = @At("HEAD"), cancellable = true)
    private void epictoolmining$allowNormalBlockInteraction(
            InputEvent.InteractionKeyMappingTriggered event,
            CallbackInfo ci
    ) {
        // Only attack interactions are affected; other interactions still reach Epic Fight's
        // handler.
        if (event.isAttack() && MiningRules.shouldMine(this.playerpatch)) {
            ci.cancel();
        }
    }
}
