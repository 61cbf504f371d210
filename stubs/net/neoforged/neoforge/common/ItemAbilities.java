// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

public enum ItemAbilities {
    AXE_DIG, PICKAXE_DIG, SHOVEL_DIG, HOE_DIG, SHEARS_DIG
}
