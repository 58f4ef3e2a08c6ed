/*
 * Tests the mod end to end by starting a separate JVM with the test class path and the Knot
 * launcher. Each run uses a temporary game directory, can write a config file first, and feeds
 * input lines on standard input. Each line other than ':modmenu' is one client tick whose letters
 * are key presses. That tick is followed by a frame printing the armour drawn on you, another
 * player and a zombie. Assertions match the printed messages and frames, or reread the config file
 * the mod saved. JUnit gives each test method its own temporary directory, so several runs within
 * one test share one saved config.
 */
package de.tordanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HideArmorModTest {
    /**
     * Frame text when all four pieces are drawn, each piece preceded by a space.
     */
    private static final String ALL = " helmet chestplate leggings boots";
    private static final String HIDDEN = "[action bar] <#FFAA00>Armor: <#FF5555>Hidden\n";
    private static final String VISIBLE = "[action bar] <#FFAA00>Armor: <#55FF55>Visible\n";

    @TempDir
    Path gameDir;

    /** Runs the launcher on the input lines, the config written first unless null; returns what it printed. */
    private String run(String config, String... lines) throws Exception {
        // A partial JSON object is enough here: the tests expect every setting it leaves out to
        // keep its default.
        if (config != null) Files.writeString(Files.createDirectories(gameDir.resolve("config")).resolve("hidearmormod_config.json"), config);
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.launch.knot.KnotClient", "--gameDir", gameDir.toString()).redirectErrorStream(true).start();
        // Closing standard input ends the client's read loop, which is what lets the process exit
        // at all.
        try (OutputStream input = process.getOutputStream()) {
            for (String line : lines) input.write((line + "\n").getBytes());
        }
        // Reading all output before waitFor keeps a full pipe from blocking the child.
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), output);
        return output;
    }

    private String config() throws Exception {
        return Files.readString(gameDir.resolve("config/hidearmormod_config.json"));
    }

    private static String frame(String you, String other, String zombie) {
        return "you:" + you + "\nother:" + other + "\nzombie:" + zombie + "\n";
    }

    @Test
    void startLogsAndWritesDefaultConfig() throws Exception {
        assertTrue(run(null).contains("The Rabbit was always right"));
        assertTrue(config().contains("\"hide_armor\": false") && config().contains("\"color_prefix\": \"#FFAA00\""), config());
    }

    @Test
    void keyTogglesArmorSavesAndTells() throws Exception {
        assertTrue(run(null, "h").contains(HIDDEN));
        assertTrue(config().contains("\"hide_armor\": true"));
        // The first run saved hide_armor true, so here 'h' prints Visible just before a frame.
        // Then 'hh' toggles twice within one tick, printing Hidden and Visible with no frame
        // between them and leaving false saved.
        String output = run(null, "h", "hh");
        assertTrue(output.contains(VISIBLE + "you:") && output.contains(HIDDEN + VISIBLE), output);
        assertTrue(config().contains("\"hide_armor\": false"));
    }

    @Test
    void messageFollowsConfig() throws Exception {
        assertFalse(run("{\"show_message\": false}", "h").contains("Armor"));
        assertTrue(run("{\"colored_message\": false, \"messageType\": \"CHAT\"}", "h").contains("\n[chat] Armor: Hidden\n"));
        assertTrue(run("{\"prefix\": \"Gear\", \"hidden\": \"Off\", \"color_prefix\": \"#0000FF\", \"color_hidden\": \"#123456\"}", "h")
                .contains("[action bar] <#0000FF>Gear: <#123456>Off\n"));
    }

    @Test
    void hiddenArmorIsNotDrawnOnPlayers() throws Exception {
        // The empty line ticks with no press, so its frame shows every piece before the toggle
        // hides the players' armour.
        assertTrue(run(null, "", "h").contains(frame(ALL, ALL, ALL) + HIDDEN + frame("", "", ALL)));
    }

    @Test
    void drawingFollowsConfig() throws Exception {
        assertTrue(run("{\"should_toggle_mobs\": true}", "h").contains(HIDDEN + frame("", "", "")));
        assertTrue(run("{\"type\": \"PLAYER\"}", "h").contains(HIDDEN + frame("", ALL, ALL)));
        // With type PLAYER only your own armour is hidden, even when mob toggling is on.
        assertTrue(run("{\"type\": \"PLAYER\", \"should_toggle_mobs\": true}", "h").contains(HIDDEN + frame("", ALL, ALL)));
        assertTrue(run("{\"toggle_boots\": false}", "h").contains(HIDDEN + frame(" boots", " boots", ALL)));
        assertTrue(run("{\"should_toggle_mobs\": true, \"type\": \"PLAYER\"}", "").contains(frame(ALL, ALL, ALL)));
    }

    @Test
    void modMenuOpensConfigScreen() throws Exception {
        String output = run("{\"prefix\": \"Gear\"}", ":modmenu", "h", ":modmenu");
        assertTrue(output.contains("messages\n  show_message: true\n  messageType: ACTION_BAR\n  prefix: Gear\n"), output);
        assertTrue(output.contains("appearance\n  colored_message: true\n  color_prefix: #FFAA00\n"), output);
        // The first screen shows hide_armor false and the one after the 'h' line shows true, so
        // the screen reads the live config.
        assertTrue(output.contains("visibility\n  hide_armor: false\n") && output.contains("visibility\n  hide_armor: true\n"), output);
    }
}
