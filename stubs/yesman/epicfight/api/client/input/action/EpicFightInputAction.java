// Stand-in for Epic Fight.
package yesman.epicfight.api.client.input.action;

public enum EpicFightInputAction {
    WEAPON_INNATE_SKILL
}
