/*
 * Checks the plug-in end to end by driving the stub Server with text lines. Each test writes
 * config.yml into a temporary plugins folder and builds a Server, which enables the plug-in, then
 * sends console lines and reads what was printed. Lines without a slash run as the console, which
 * has every permission; lines with a slash run as the player, who has only what "perm" grants.
 * Replanting checks put a soil at y 0 and a log at y 1, break the log, let scheduler ticks pass
 * and read the spot.
 */
package ixdazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
    @TempDir
    Path plugins;
    private Path config;
    /**
     * The server prints into this buffer through an auto-flushing stream, so output is complete as
     * soon as each line returns.
     */
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private Server server;

    private void start(String text) throws Exception {
        // Written before the Server is built, because its constructor enables the plug-in, which
        // reads the file then.
        config = Files.createDirectories(plugins.resolve("IxdaZo")).resolve("config.yml");
        Files.writeString(config, text);
        server = new Server(plugins.toFile(), new PrintStream(output, true));
    }

    private String run(String... lines) {
        // Clears earlier output so the result holds only what these lines printed.
        output.reset();
        for (String line : lines) {
            server.run(line);
        }
        return output.toString().trim();
    }

    private void says(String line, String text) {
        // The command line doubles as the failure message, so a failed check names the line that
        // failed.
        assertTrue(run(line).contains(text), line);
    }

    // Gives what stands on the broken log's spot 40 ticks later.
    private String breakLog(String soil, String... lines) {
        // The log comes from "set", which fires no place event, so it counts as a natural log,
        // unlike the "place" case in the last test.
        run("set 0 0 0 " + soil, "set 0 1 0 OAK_LOG");
        run(lines);
        // Forty ticks is the default SowingTimer of 2 at 20 ticks each: with 3, the settimer test
        // still sees AIR at 59 ticks (40 plus 19) and a sapling at 60.
        return run("break 0 1 0", "wait 40", "get 0 1 0");
    }

    @Test
    void enablingWritesDefaultsAndKeepsUserValues() throws Exception {
        // The user's Chance of 50 survives while missing keys such as SowingTimer and the DIRT
        // soil are filled in.
        start("Chance: 50\n");
        String text = Files.readString(config);
        assertTrue(text.contains("Chance: 50") && text.contains("SowingTimer: 2") && text.contains("DIRT: true"), text);
    }

    @Test
    void listsSubCommandsAndInfo() throws Exception {
        start("");
        says("as", "/as reload - reload config");
        says("as info", "Author: ExampleDev");
    }

    @Test
    void reloadTakesConfigEditsFromDisk() throws Exception {
        start("");
        // Adds STONE under Soils on disk only, so stone counts as soil after the reload.
        Files.writeString(config, Files.readString(config).replace("Soils:", "Soils:\n  STONE: true"));
        says("as reload", "Config was reloaded.");
        assertEquals("OAK_SAPLING", breakLog("STONE", "perm ixdazo.use true"));
    }

    @Test
    void setTimerIsSavedAndDelaysSowing() throws Exception {
        start("");
        says("as settimer 3", "Timer has been change.");
        assertTrue(Files.readString(config).contains("SowingTimer: 3"));
        breakLog("DIRT", "perm ixdazo.use true");
        assertEquals("AIR", run("wait 19", "get 0 1 0"));
        assertEquals("OAK_SAPLING", run("wait 1", "get 0 1 0"));
        says("as settimer x", "Value is not number!");
    }

    @Test
    void setChanceZeroStopsSowingAndBadValuesAreRefused() throws Exception {
        start("");
        says("as setchance 101", "Max value is 100");
        says("as setchance x", "Value is not number!");
        says("as setchance 0", "Chance has been change.");
        // With a chance of 0, no sapling ever appears even with permission.
        assertEquals("AIR", breakLog("DIRT", "perm ixdazo.use true"));
    }

    @Test
    void refusesNonAdminsAndWrongCommands() throws Exception {
        start("");
        // The slash makes the player the sender, and the player has been granted nothing here.
        says("/as info", "You don't hava permission");
        says("as foo", "Worng command");
        says("as info a b", "Worng command");
    }

    @Test
    void replantsOnlyNaturalLogsOnAllowedSoil() throws Exception {
        start("Soils:\n  PODZOL: false\n");
        assertEquals("AIR", breakLog("DIRT"));
        assertEquals("OAK_SAPLING", breakLog("DIRT", "perm ixdazo.use true"));
        // A break that another handler cancels leaves the log in place and sows nothing.
        assertEquals("OAK_LOG", run("set 0 1 0 OAK_LOG", "break 0 1 0 cancelled", "wait 40", "get 0 1 0"));
        assertEquals("AIR", breakLog("STONE"));
        assertEquals("AIR", breakLog("PODZOL"));
        // The game mode stays set for later lines, which is why the next call switches back to
        // SURVIVAL.
        assertEquals("AIR", breakLog("DIRT", "gamemode CREATIVE"));
        assertEquals("AIR", breakLog("DIRT", "gamemode SURVIVAL", "place 0 1 0 OAK_LOG"));
    }
}
