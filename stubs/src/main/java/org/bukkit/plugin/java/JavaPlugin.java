// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private Logger logger;
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public void init(Server server, Map<String, Object> description, File pluginsFolder) {
        String name = (String) description.get("name");
        this.server = server;
        this.configFile = new File(new File(pluginsFolder, name), "config.yml");
        this.logger = Logger.getLogger(name);
        ((Map<String, Object>) description.get("commands")).keySet().forEach(command -> commands.put(command, new Command()));
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * Only the file on disk is read, while Bukkit's reloadConfig also takes defaults from the
     * config.yml packed in the jar.
     */
    public void reloadConfig() {
        config = FileConfiguration.load(configFile);
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
