// A stand-in for the BungeeCord proxy, which no registry serves. Started, it loads the plug-ins
// in the folder named first, puts the players named after it online and runs their commands.
package net.md_5.bungee;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Logger;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public abstract class BungeeCord extends ProxyServer {

	private final Logger logger = Logger.getLogger("BungeeCord");
	private final PluginManager pluginManager = new PluginManager(this);
	private final Map<String, ProxiedPlayer> players = new LinkedHashMap<>();

	public static BungeeCord getInstance() {
		return (BungeeCord) ProxyServer.getInstance();
	}

	@Override
	public Collection<ProxiedPlayer> getPlayers() {
		return players.values();
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public ProxyConfig getConfig() {
		// Returns a fresh Mockito mock on each call, giving default values, where the real proxy
		// returns its loaded configuration.
		return mock(ProxyConfig.class);
	}

	/**
	 * The real entry point starts a listening proxy, while this one loads plug-ins, adds players
	 * and feeds stdin lines to dispatchCommand.
	 */
	public static void main(String[] args) {
		BungeeCord proxy = spy(BungeeCord.class);
		ProxyServer.setInstance(proxy);
		for(int i = 1; i < args.length; i++) {
			List<String> parts = Arrays.asList(args[i].split(":"));
			String name = parts.get(0);
			proxy.players.put(name, (ProxiedPlayer) Proxy.newProxyInstance(ProxiedPlayer.class.getClassLoader(), new Class<?>[] {ProxiedPlayer.class}, (player, method, values) -> {
				if(method.getName().equals("getName")) {
					return name;
				}
				if(method.getName().equals("hasPermission")) {
					return parts.lastIndexOf(values[0]) > 0;
				}
				if(method.getName().equals("sendMessage")) {
					System.out.println("[" + name + "] " + values[0]);
				}
				return null;
			}));
		}
		PluginManager plugins = proxy.getPluginManager();
		plugins.detectPlugins(new File(args[0]));
		plugins.loadPlugins();
		plugins.enablePlugins();
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) {
			String line = in.nextLine();
			int space = line.indexOf(' ');
			plugins.dispatchCommand(proxy.players.get(line.substring(0, space)), line.substring(space + 2));
		}
	}

}
