/*
 * Reads two config sections once, when the object is built, into maps: one from block type names
 * to seed names, and one from soil type names to allow flags. Lookups then use only those maps, so
 * later config edits take effect only after a new instance is built.
 */
package ixdazo;

import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;

public class ItemLoader {
    protected HashMap<String, String> plants;
    protected HashMap<String, Boolean> soils;
    protected FileConfiguration config;

    public ItemLoader(FileConfiguration fileConfiguration)
    {
        this.plants = new HashMap<>();
        this.soils = new HashMap<>();
        this.config = fileConfiguration;

        // getKeys(false) returns only direct children, so the key "Plants-Seeds.OAK_LOG" yields
        // OAK_LOG, and the full path is rebuilt to read its value.
        for(String material : this.config.getConfigurationSection("Plants-Seeds").getKeys(false))
        {
            this.plants.put(material, this.config.getString("Plants-Seeds." + material));
        }

        for(String material : this.config.getConfigurationSection("Soils").getKeys(false))
        {
            this.soils.put(material, this.config.getBoolean("Soils." + material));
        }
    }

    public boolean checkSoil(String material)
    {
        // A soil listed with false is rejected the same way as an unlisted soil.
        if(this.soils.containsKey(material)) {
            return this.soils.get(material);
        }

        return false;
    }

    public boolean checkPlant(String plant)
    {
        return this.plants.containsKey(plant);
    }

    public String getSeed(String material)
    {
        if(this.plants.containsKey(material)) {
            return this.plants.get(material);
        }

        // Callers check checkPlant first, so this null branch is not reached from the break
        // listener.
        return null;
    }
}
