// Stand-in for Epic Fight.
package yesman.epicfight.skill;

public enum SkillSlots implements SkillSlot {
    COMBO_ATTACKS, WEAPON_INNATE
}
