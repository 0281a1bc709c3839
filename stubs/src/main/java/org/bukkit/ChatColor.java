// Stand-in for Bukkit's ChatColor: each colour is the section sign and its code.
package org.bukkit;

public enum ChatColor {
    DARK_AQUA('3'), DARK_GREEN('2'), DARK_RED('4'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
