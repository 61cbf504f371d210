// Stand-in for Epic Fight.
package yesman.epicfight.api.client.input.action;

public enum MinecraftInputAction {
    ATTACK_DESTROY
}
