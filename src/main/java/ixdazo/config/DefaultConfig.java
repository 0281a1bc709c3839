/*
 * Registers default soil types, log-to-sapling pairs, a sowing delay of 2 seconds and a chance of
 * 100, then copies them into the plugin's config and saves it. load is called before the
 * ItemLoader is built.
 */
package ixdazo.config;

import ixdazo.Main;

public class DefaultConfig {
    protected Main plugin;

    public DefaultConfig(Main p)
    {
        this.plugin = p;
    }

    public void load()
    {
        this.plugin.getConfig().addDefault("Soils.DIRT", true);
        this.plugin.getConfig().addDefault("Soils.GRASS_BLOCK", true);
        this.plugin.getConfig().addDefault("Soils.COARSE_DIRT", true);
        this.plugin.getConfig().addDefault("Soils.PODZOL", true);
        this.plugin.getConfig().addDefault("Soils.GRASS_PATH", true);
        this.plugin.getConfig().addDefault("Soils.MYCELIUM", true);


        this.plugin.getConfig().addDefault("Plants-Seeds.ACACIA_LOG", "ACACIA_SAPLING");
        this.plugin.getConfig().addDefault("Plants-Seeds.DARK_OAK_LOG", "DARK_OAK_SAPLING");
        this.plugin.getConfig().addDefault("Plants-Seeds.JUNGLE_LOG", "JUNGLE_SAPLING");
        this.plugin.getConfig().addDefault("Plants-Seeds.SPRUCE_LOG", "SPRUCE_SAPLING");
        this.plugin.getConfig().addDefault("Plants-Seeds.OAK_LOG", "OAK_SAPLING");
        this.plugin.getConfig().addDefault("Plants-Seeds.BIRCH_LOG", "BIRCH_SAPLING");

        this.plugin.getConfig().addDefault("SowingTimer", 2);
        this.plugin.getConfig().addDefault("Chance", 100);

        // With copyDefaults on, keys missing from the file are filled from these defaults and
        // written by saveConfig, while values already in the file stay as they are.
        this.plugin.getConfig().options().copyDefaults(true);
        this.plugin.saveConfig();
    }

}
