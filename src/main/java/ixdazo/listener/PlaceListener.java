/*
 * Tags each placed block whose type is a configured plant with "isPlaced" metadata, which the
 * break listener checks to skip sowing for that block.
 */
package ixdazo.listener;

import ixdazo.Main;

import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class PlaceListener implements Listener {
    protected Main plugin;

    public  PlaceListener(Main p)
    {
        this.plugin = p;
    }

    @EventHandler
    public void onItemPlace(BlockPlaceEvent e)
    {
        Block block = e.getBlock();
        // Marks player-placed plants so breaking them does not trigger sowing
        if(plugin.getItemLoader().checkPlant(block.getType().name()))
        {
            // The value is owned by this plugin, which is the same plugin passed to removeMetadata
            // on break.
            block.setMetadata("isPlaced", new FixedMetadataValue(this.plugin, true));
        }
    }
}
