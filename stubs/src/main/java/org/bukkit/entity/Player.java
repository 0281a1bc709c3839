// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final World world;
    private final PrintStream out;
    private final Map<String, Boolean> permissions = new HashMap<>();
    private GameMode gameMode = GameMode.SURVIVAL;

    public Player(World world, PrintStream out) {
        this.world = world;
        this.out = out;
    }

    public World getWorld() {
        return world;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public boolean hasPermission(String permission) {
        // Unset permissions give false here, while Bukkit falls back to each permission's declared
        // default.
        return permissions.getOrDefault(permission, false);
    }

    public void setPermission(String permission, boolean value) {
        permissions.put(permission, value);
    }

    public void sendMessage(String message) {
        out.println(message);
    }
}
