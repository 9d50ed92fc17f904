/*
 * Runs the proxy stub with the plug-ins in target and three players, feeds staff-chat commands on
 * standard input and checks the exact text each player receives.
 */
package PelveRo.BungeeSC;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.md_5.bungee.BungeeCord;
import org.junit.Test;

public class StaffChatIT {

	@Test
	public void staffMessagesReachOnlyHoldersOfTheNode() throws Exception {
		System.setIn(new ByteArrayInputStream("Alice /staffchat hi all\nBob /sc hey\nEve /sc hello\nAlice /staffchat\nBob /sc\n".getBytes(StandardCharsets.UTF_8)));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Alice and Bob hold staffchat.sc, while Eve holds no node, so her message is refused and
		// reaches nobody.
		BungeeCord.main(new String[] {"target", "Alice:staffchat.sc", "Bob:staffchat.sc", "Eve"});
		String prefix = "§6StaffChat §8▏ ";
		// Lines appear in input order, and a command with no text echoes back the alias typed in
		// its usage hint.
		assertEquals("[Alice] " + prefix + "§cAlice §8» §e§ohi all \n"
			+ "[Bob] " + prefix + "§cAlice §8» §e§ohi all \n"
			+ "[Alice] " + prefix + "§cBob §8» §e§ohey \n"
			+ "[Bob] " + prefix + "§cBob §8» §e§ohey \n"
			+ "[Eve] " + prefix + "§cYou don't have premission!\n"
			+ "[Alice] " + prefix + "§cUsage: /staffchat §8<§cMessage§8>\n"
			+ "[Bob] " + prefix + "§cUsage: /sc §8<§cMessage§8>\n", out.toString("UTF-8"));
	}

}
