// Stand-in for Epic Fight.
package yesman.epicfight.client.events.engine;

import net.minecraft.client.KeyMapping;
import net.neoforged.neoforge.client.event.InputEvent;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillSlot;

/**
 * Empty bodies here, unlike Epic Fight's, which does its input handling in these methods.
 */
public class ControlEngine {
    private LocalPlayerPatch playerpatch;
    private boolean attackLightPressToggle;
    private boolean weaponInnatePressToggle;
    private int weaponInnatePressCounter;
    private KeyMapping reservedKey;
    private KeyMapping currentHoldingKey;
    private SkillSlot reservedOrHoldingSkillSlot;
    private int reserveCounter;

    private void handleEpicFightKeyMappings() {
    }

    private void handleSeparateWeaponInnateSkill() {
    }

    private void epicfight$interactionKeyMappingTriggered(InputEvent.InteractionKeyMappingTriggered event) {
    }
}
