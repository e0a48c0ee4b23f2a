/*
 * Runs the alert plug-in end to end through the stub console server, feeding command lines on
 * standard input and checking what each sender prints, with the saved config deleted before and
 * after each test so no run sees an earlier one's file.
 */
package me.ralrovio.alerts;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.ConsoleServer;
import org.junit.*;

public class AlertsTest {
  static final File CONFIG = new File("plugins/Alerts/config.yml");

  @Before
  @After
  public void deleteConfig() {
    CONFIG.delete();
  }

  static String run(String lines) throws Exception {
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    System.setOut(new PrintStream(out, true, "UTF-8"));
    // Alice holds both alert permissions and bob holds none; each input line is read as sender,
    // command, then arguments.
    ConsoleServer.main("alice=alerts.send,alerts.receive bob".split(" "));
    return out.toString("UTF-8");
  }

  @Test
  public void enablingSavesTheConfig() throws Exception {
    run("");
    assertTrue(CONFIG.exists());
  }

  @Test
  public void alertChecksPermissionAndWordsThenSends() throws Exception {
    String sent = " \u00A7c\u00A76[Alerts] \u00A7fa \u00A7bb \n";
    assertEquals("[bob] \u00A76[Alerts] \u00A7cNo permission.\n[alice] \u00A76[Alerts] \u00A7cUsage: /alert <message>\n[alice]" + sent + "[bob]" + sent
        + "[console]" + sent, run("bob alert a\nalice alert\nalice alert a &bb"));
    // Once every true in the saved config becomes false, the same command reaches only alice and
    // its &-codes stay untranslated.
    Files.write(CONFIG.toPath(), new String(Files.readAllBytes(CONFIG.toPath())).replace("true", "false").getBytes());
    assertEquals("[alice] &c&6[Alerts] &fa &bb \n", run("alice alert a &bb"));
  }

  @Test
  public void reloadChecksPermission() throws Exception {
    assertEquals("[bob] \u00A76[Alerts] \u00A7cNo permission.\n[console] \u00A76[Alerts] \u00A7aReloaded.\n", run("bob alertreload\nconsole alertreload"));
  }
}
