/*
 * Handles /sc. A sender with staffchat.sc has its arguments joined and relayed, under its name, to
 * every online player who holds the same permission. Other senders get a usage or refusal line
 * instead.
 */
package PelveRo.BungeeSC;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class ScCommand extends Command {

	public ScCommand(String name) {
		super(name);
	}

	@Override
	public void execute(CommandSender sender, String[] args) {
		if(sender.hasPermission("staffchat.sc")) {
			if(args.length != 0) {
				String message = new String();
				// Appends a space after each argument, so [hi, all] becomes "hi all " with a
				// trailing space.
				for(int i = 0; i < args.length; i++) {
					message = message + args[i] + " ";
				}
				for(ProxiedPlayer player : BungeeCord.getInstance().getPlayers()) {
					if(player.hasPermission("staffchat.sc")) {
						player.sendMessage(StaffChat.prefix + "§c" + sender.getName() + " §8» §e§o" + message);
					}
				}
			} else {
				sender.sendMessage(StaffChat.prefix + "§cUsage: /sc §8<§cMessage§8>");
			}
		} else {
			sender.sendMessage(StaffChat.prefix + "§cYou don't have premission!");
		}
	}

}
