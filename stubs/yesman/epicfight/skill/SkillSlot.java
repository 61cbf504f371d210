// Stand-in for Epic Fight.
package yesman.epicfight.skill;

public interface SkillSlot {
}
