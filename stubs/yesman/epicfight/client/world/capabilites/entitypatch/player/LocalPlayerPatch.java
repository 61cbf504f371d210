// Stand-in for Epic Fight.
package yesman.epicfight.client.world.capabilites.entitypatch.player;

import net.minecraft.client.player.LocalPlayer;

public class LocalPlayerPatch {
    public LocalPlayer original;
    public boolean epicFightMode;
    public boolean inaction;

    public LocalPlayer getOriginal() {
        return original;
    }

    public boolean isEpicFightMode() {
        return epicFightMode;
    }

    /**
     * Only the inaction flag here; Epic Fight's state carries more.
     */
    public EntityState getEntityState() {
        return new EntityState(inaction);
    }

    public record EntityState(boolean inaction) {
    }
}
