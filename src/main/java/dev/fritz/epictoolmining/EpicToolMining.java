/*
 * Registers the class as a NeoForge mod under the MOD_ID identifier.
 */
package dev.fritz.epictoolmining;

import net.neoforged.fml.common.Mod;

@Mod(EpicToolMining.MOD_ID)
public final class EpicToolMining {
    public static final String MOD_ID = "epic_tool_mining";
}
