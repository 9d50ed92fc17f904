/*
 * Plugin entry point. On enable it registers the staffchat and sc commands, and both of them start
 * every message they send with the static prefix below.
 */
package PelveRo.BungeeSC;

import net.md_5.bungee.api.plugin.Plugin;

public class StaffChat extends Plugin {

	public static String prefix = "§6StaffChat §8▏ ";
	
	@Override
	public void onEnable() {
		registerCommands();
	}
	
	private void registerCommands() {
		net.md_5.bungee.api.ProxyServer.getInstance().getPluginManager().registerCommand(this, new StaffChatCommand("staffchat"));
		net.md_5.bungee.api.ProxyServer.getInstance().getPluginManager().registerCommand(this, new ScCommand("sc"));
	}
	
}
