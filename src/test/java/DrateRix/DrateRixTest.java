/*
 * Each test starts the plug-in on StandInServer in its own temporary plugins folder, then checks
 * the MOTD that ping returns, the written config.yml or the captured output. start() also makes Op
 * an operator, so only Op passes permission checks.
 */
package DrateRix;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DrateRixTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private StandInServer start() throws Exception {
		StandInServer server = new StandInServer(plugins.getRoot());
		server.out = new PrintStream(out, true, UTF_8);
		server.line("op Op");
		return server;
	}

	@Test
	public void enableWritesDefaultMotd() throws Exception {
		assertEquals("Your MOTD", start().ping());
		assertEquals("motd: Your MOTD\n", Files.readString(plugins.getRoot().toPath().resolve("DrateRix/config.yml")));
	}

	@Test
	public void opSetsMotdForNextPing() throws Exception {
		StandInServer server = start();
		// Words split on runs of spaces, so the double space collapses to one in the stored MOTD.
		server.line("as Op motdc &aHi  all");
		assertEquals("§aHi all", server.ping());
		assertEquals("[Op] §cMOTD changed to: \n[Op] §aHi all\n", out.toString(UTF_8));
		server.line("as Op motdc &cTom &, Jerry");
		assertEquals("§cTom &, Jerry", server.ping());
	}

	@Test
	public void motdcWithoutWordsOrPermissionChangesNothing() throws Exception {
		StandInServer server = start();
		server.line("as Op motdc");
		server.line("as Guest motdc Hi");
		assertEquals("Your MOTD", server.ping());
		// Guest lacks permission and gets no reply, so only Op's line appears.
		assertEquals("[Op] §cSyntax error.\n", out.toString(UTF_8));
	}

	@Test
	public void consoleMotdSurvivesRestart() throws Exception {
		start().line("motdc &bHi");
		// The second server reads the config.yml that the first one wrote in the same folder.
		assertEquals("§bHi", start().ping());
	}

	@Test
	public void motdcformatListsCodesToOpsOnly() throws Exception {
		StandInServer server = start();
		server.line("as Guest motdcformat");
		server.line("as Op motdcformat");
		// 25 lines, all from Op: two headers, 16 colours, six format lines and a footer; Guest
		// adds none.
		assertEquals(25, out.toString(UTF_8).split("\n").length);
	}
}
