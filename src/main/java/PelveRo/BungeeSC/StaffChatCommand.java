/*
 * Handles /staffchat exactly like /sc, and only the usage text differs. The one permission,
 * staffchat.sc, both lets a sender post and decides which online players receive the line.
 */
package PelveRo.BungeeSC;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class StaffChatCommand extends Command {

	public StaffChatCommand(String name) {
		super(name);
	}

	@Override
	public void execute(CommandSender sender, String[] args) {
		if(sender.hasPermission("staffchat.sc")) {
			if(args.length != 0) {
				String message = new String();
				for(int i = 0; i < args.length; i++) {
					message = message + args[i] + " ";
				}
				// Only connected players are looped over, so a sender that is not a player never
				// gets its own line back.
				for(ProxiedPlayer player : BungeeCord.getInstance().getPlayers()) {
					if(player.hasPermission("staffchat.sc")) {
						player.sendMessage(StaffChat.prefix + "§c" + sender.getName() + " §8» §e§o" + message);
					}
				}
			} else {
				sender.sendMessage(StaffChat.prefix + "§cUsage: /staffchat §8<§cMessage§8>");
			}
		} else {
			sender.sendMessage(StaffChat.prefix + "§cYou don't have premission!");
		}
	}

}
