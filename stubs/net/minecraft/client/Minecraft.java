// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public Object level;
    public Object screen;
    public HitResult hitResult;
    public MultiPlayerGameMode gameMode;
    public Options options = new Options();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /**
     * Fixed true here; Minecraft reports whether its window is focused.
     */
    public boolean isWindowActive() {
        return true;
    }
}
