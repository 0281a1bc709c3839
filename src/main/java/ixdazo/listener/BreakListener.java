/*
 * When a player with the use permission breaks a configured plant block that is not marked as
 * player-placed, outside creative mode, and the event is not cancelled, this may schedule a task
 * that sets the matching sapling at that spot if the block below is an allowed soil. Breaking a
 * marked block clears its mark instead.
 */
package ixdazo.listener;

import ixdazo.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.scheduler.BukkitScheduler;

public class BreakListener implements Listener {
    protected Main plugin;

    public BreakListener(Main p) {
        this.plugin = p;
    }

    @EventHandler
    public void onBreakItem(BlockBreakEvent e) {
        Player p = e.getPlayer();
        if (p.hasPermission("ixdazo.use")) {
            Block b = e.getBlock();
            Location location = new Location(p.getWorld(), b.getX(), b.getY(), b.getZ());
            String plant = location.getBlock().getType().name();

            if (plugin.getItemLoader().checkPlant(plant)) {
                if (!location.getBlock().hasMetadata("isPlaced")) {
                    if (p.getGameMode() != GameMode.CREATIVE) {
                        if (!e.isCancelled()) {
                            Location locationSoil = new Location(p.getWorld(), b.getX(), b.getY() - 1, b.getZ());
                            String soil = locationSoil.getBlock().getType().name();
                            Random rand = new Random();
                            // nextInt(100) gives 0 to 99, so with Chance 30 the sapling is planted
                            // for rolls 0 to 29, which is 30 of 100 cases.
                            int roll = rand.nextInt(100);
                            if (plugin.getItemLoader().checkSoil(soil) && roll < plugin.getConfig().getInt("Chance")) {
                                // The seed name comes from the Plants-Seeds map; for example,
                                // OAK_LOG gives OAK_SAPLING.
                                Material seed = Material.getMaterial(plugin.getItemLoader().getSeed(plant));
                                BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
                                // Delay is given in seconds, the scheduler counts ticks (20 per second)
                                scheduler.scheduleSyncDelayedTask(plugin, new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs on the main thread after the delay and overwrites
                                        // whatever is at that spot at that time.
                                        p.getWorld().getBlockAt(location).setType(seed);
                                    }
                                }, 20 * plugin.getConfig().getInt("SowingTimer"));
                            }
                        }
                    }
                } else if (!e.isCancelled()) {
                    // Removes the mark once a player-placed block is broken, so a later block at
                    // the same position is not treated as placed.
                    location.getBlock().removeMetadata("isPlaced", plugin);
                }
            }
        }
    }
}
