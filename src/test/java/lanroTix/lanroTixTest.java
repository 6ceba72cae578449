/*
 * Runs the plugin end to end on the console Server stub: each test builds a server over a
 * temporary plugins folder, dispatches "<player> /<command> [arguments]" lines and checks that
 * captured standard output contains a phrase. The tests expect a second /startvote to be refused
 * while a poll is open, its listener to stay registered until /endvote, one vote per player, and
 * the usage line for a wrong argument count.
 */
package lanroTix;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class lanroTixTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    private Server start() throws Exception {
        System.setOut(new PrintStream(out, true));
        return new Server(folder.getRoot());
    }

    private void answers(Server server, String line, String expected) {
        // Clearing first keeps output from earlier commands from satisfying the check.
        out.reset();
        server.dispatch(line);
        assertTrue(out.toString(), out.toString().contains(expected));
    }

    @Test
    public void pollOpensAndClosesWithItsListener() throws Exception {
        Server server = start();
        server.dispatch("admin /startvote colour");
        answers(server, "admin /startvote colour", "run the command /endvote");
        assertEquals(1, server.getPluginManager().getListeners().size());
        answers(server, "admin /endvote", "You closed all polls!");
        assertTrue(server.getPluginManager().getListeners().isEmpty());
    }

    @Test
    public void voteCountsOncePerPlayerAcrossRestarts() throws Exception {
        Server server = start();
        server.dispatch("admin /startvote colour");
        answers(server, "alice /vote red", "Thanks for voting!");
        answers(server, "alice /vote blue", "can't vote twice");
        // A new Server reads config.yml from the same folder, so this refusal needs the first vote
        // to have been saved there.
        answers(start(), "alice /vote blue", "can't vote twice");
    }

    @Test
    public void wrongArgumentCountOrNoPollIsRefused() throws Exception {
        Server server = start();
        answers(server, "admin /startvote", "/startvote <name>");
        answers(server, "alice /vote a b", "/vote <choice>");
        answers(server, "admin /endvote now", "/endvote");
        answers(server, "alice /vote red", "not having a poll");
        answers(server, "admin /endvote", "No polls to end!");
    }
}
