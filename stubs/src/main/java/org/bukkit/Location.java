// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * Unlike Bukkit's mutable Location, this immutable record has no yaw or pitch.
 */
public record Location(World world, double x, double y, double z) {
    public Block getBlock() {
        return world.getBlockAt(this);
    }
}
