/*
 * Plugin entry point. On enable it writes default config values, builds the ItemLoader from the
 * config, then registers the "as" command and the break and place listeners, which all reach the
 * loader through getItemLoader.
 */
package ixdazo;

import ixdazo.command.AdminCommand;
import ixdazo.config.DefaultConfig;
import ixdazo.listener.BreakListener;
import ixdazo.listener.PlaceListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private ItemLoader itemLoader;
    private DefaultConfig defaultConfig;

    public ItemLoader getItemLoader() {
        return itemLoader;
    }

    @Override
    public void onEnable() {
        // Defaults are saved before the loader is built, so the sections it reads exist on a first
        // start.
        defaultConfig = new DefaultConfig(this);
        defaultConfig.load();
        loadItemLoader();

        //Registers commands
        getCommand("as").setExecutor(new AdminCommand(this));

        //Registers listeners
        getServer().getPluginManager().registerEvents(new BreakListener(this), this);
        getServer().getPluginManager().registerEvents(new PlaceListener(this), this);

        getLogger().info("Plugin loading success!");
    }

    @Override
    public void onDisable() {
        getLogger().info("Plugin has been disabled");
    }

    /**
     * Replaces the loader with one built from the current config; the admin reload calls this
     * after reloadConfig.
     */
    public void loadItemLoader()
    {
        this.itemLoader = new ItemLoader(this.getConfig());
    }
}
