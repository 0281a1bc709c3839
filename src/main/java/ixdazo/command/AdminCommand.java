/*
 * Handles the "as" command for senders with the admin permission. "reload" rereads the config and
 * rebuilds the item loader, "settimer" and "setchance" write an integer to the config and save it,
 * and no arguments prints help. Any other argument pattern ends in an error message.
 */
package ixdazo.command;

import ixdazo.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AdminCommand implements CommandExecutor {
    protected Main plugin;

    public AdminCommand(Main p) {this.plugin = p;}

    /**
     * Always returns true, so Bukkit never prints the command's usage text; problems are reported
     * only through messages to the sender.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (sender.hasPermission("ixdazo.admin")) {
            if (args.length == 1) {
                //reload command
                if (args[0].equalsIgnoreCase("reload")) {
                    // reloadConfig must run before loadItemLoader, since the loader copies its
                    // maps from getConfig when it is constructed.
                    plugin.reloadConfig();
                    plugin.loadItemLoader();
                    sender.sendMessage(ChatColor.DARK_GREEN + "Config was reloaded.");
                    return true;
                }
                //info command
                else if (args[0].equalsIgnoreCase("info")) {
                    sender.sendMessage(ChatColor.DARK_GREEN + "Author: ExampleDev");
                    return true;
                }
            } else if (args.length == 2) {
                //Set timer
                if (args[0].equalsIgnoreCase("settimer")) {
                    try {
                        int interval = Integer.parseInt(args[1]);
                        // Only the config value changes. The break listener reads SowingTimer on
                        // each break, so the new delay applies without a reload.
                        plugin.getConfig().set("SowingTimer", interval);
                        plugin.saveConfig();
                        sender.sendMessage(ChatColor.DARK_GREEN + "Timer has been change.");
                    } catch (NumberFormatException e) {
                        sender.sendMessage(ChatColor.DARK_RED + "Value is not number!");
                    }
                    return true;
                } else if (args[0].equalsIgnoreCase("setchance")) {//Set drop chance
                    try {
                        int chance = Integer.parseInt(args[1]);
                        // Accepted range is 0 to 100 inclusive. It is compared with a roll of 0 to
                        // 99, so 0 never plants and 100 always plants.
                        if (chance > 100 || chance < 0) {
                            sender.sendMessage(ChatColor.DARK_RED + "Max value is 100");
                            return true;
                        }
                        plugin.getConfig().set("Chance", chance);
                        plugin.saveConfig();
                        sender.sendMessage(ChatColor.DARK_GREEN + "Chance has been change.");
                    } catch (NumberFormatException e) {
                        sender.sendMessage(ChatColor.DARK_RED + "Value is not number!");
                    }
                    return true;
                }
            } else if (args.length == 0) {
                sender.sendMessage(ChatColor.BOLD + "IxdaZo");
                sender.sendMessage(ChatColor.DARK_AQUA + "/as reload - reload config");
                sender.sendMessage(ChatColor.DARK_AQUA + "/as setTimer <seconds> - set timer for sowing sapling");
                sender.sendMessage(ChatColor.DARK_AQUA + "/as setChance <seconds> - set chance for drop sapling");
                sender.sendMessage(ChatColor.DARK_AQUA + "/as info - Information for plugin");
                return true;
            }
            // Reached for an unknown first argument with one or two arguments, or for three or
            // more arguments.
            sender.sendMessage(ChatColor.DARK_RED + "Worng command");
        }
        else
        {
            sender.sendMessage("You don't hava permission to use this command");
        }
        return true;
    }

}
