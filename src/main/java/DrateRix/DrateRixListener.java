/*
 * Sets each server-list ping's MOTD to the config's "motd" value, so pings show the latest text
 * saved by the motdc command.
 */
package DrateRix;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class DrateRixListener implements Listener {

	public DrateRix plugin;
	public DrateRixListener(DrateRix instance) {
		this.plugin = instance;
	}

	@EventHandler
	public void Ping (ServerListPingEvent event) {
		event.setMotd(plugin.getConfig().getString("motd"));
	}


}
