// Stand-in for Bukkit's Block.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Block {
    private final int x, y, z;
    private Material type = Material.AIR;
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

    public Block(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }

    /**
     * The owner is ignored, so any value under the key is removed, while Bukkit removes only that
     * plug-in's value.
     */
    public void removeMetadata(String key, JavaPlugin owner) {
        metadata.remove(key);
    }
}
