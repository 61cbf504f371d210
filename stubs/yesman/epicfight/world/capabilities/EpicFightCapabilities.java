// Stand-in for Epic Fight.
package yesman.epicfight.world.capabilities;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;

public final class EpicFightCapabilities {
    public static LocalPlayerPatch cachedLocalPlayerPatch;

    public static LocalPlayerPatch getCachedLocalPlayerPatch() {
        return cachedLocalPlayerPatch;
    }
}
