// Stand-in for the game server: loads the plug-in that plugin.yml names and plays typed lines in one world with one player.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server implements CommandSender {
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final World world = new World();
    private final PrintStream out;
    private final Player player;
    private final JavaPlugin plugin;

    public Server(File pluginsFolder, PrintStream out) throws ReflectiveOperationException {
        this.out = out;
        this.player = new Player(world, out);
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Bukkit.server = this;
        plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(this, description, pluginsFolder);
        // Only onEnable runs here, while Bukkit calls onLoad before it.
        plugin.onEnable();
    }

    // The server is the console, which has every permission.
    public boolean hasPermission(String permission) {
        return true;
    }

    public void sendMessage(String message) {
        out.println(message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    // False once told to stop.
    public boolean run(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "stop" -> {
                return false;
            }
            case "perm" -> player.setPermission(words[1], Boolean.parseBoolean(words[2]));
            case "gamemode" -> player.setGameMode(GameMode.valueOf(words[1]));
            case "set" -> block(words).setType(Material.valueOf(words[4]));
            case "place" -> {
                block(words).setType(Material.valueOf(words[4]));
                // This place event has no cancel flag, so the block stays whatever listeners do,
                // while Bukkit undoes a cancelled placement.
                pluginManager.callEvent(new BlockPlaceEvent(block(words)));
            }
            case "break" -> {
                BlockBreakEvent event = new BlockBreakEvent(block(words), player);
                // As if another plug-in cancelled it.
                event.setCancelled(words.length > 4 && words[4].equals("cancelled"));
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    event.getBlock().setType(Material.AIR);
                }
            }
            case "wait" -> scheduler.tick(Long.parseLong(words[1]));
            case "get" -> out.println(block(words).getType());
            default -> {
                boolean typed = words[0].startsWith("/");
                String name = words[0].substring(typed ? 1 : 0);
                Command command = plugin.getCommand(name);
                if (command == null) {
                    out.println("Unknown command: " + name);
                } else {
                    command.execute(typed ? player : this, name, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!server.run(line)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
