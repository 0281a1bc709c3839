// Stand-in for Bukkit's Material.
package org.bukkit;

/**
 * Far fewer constants than Bukkit, so other names give null here.
 */
public enum Material {
    AIR, STONE,
    DIRT, GRASS_BLOCK, COARSE_DIRT, PODZOL, GRASS_PATH, MYCELIUM,
    ACACIA_LOG, DARK_OAK_LOG, JUNGLE_LOG, SPRUCE_LOG, OAK_LOG, BIRCH_LOG,
    ACACIA_SAPLING, DARK_OAK_SAPLING, JUNGLE_SAPLING, SPRUCE_SAPLING, OAK_SAPLING, BIRCH_SAPLING;

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
