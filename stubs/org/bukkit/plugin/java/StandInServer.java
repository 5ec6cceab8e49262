// Stand-in for a Bukkit server: loads the plug-in that plugin.yml names and takes console lines.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public PrintStream out = System.out;
	private final ArrayList<Listener> listeners = new ArrayList<>();
	private final HashSet<String> ops = new HashSet<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;

	public StandInServer(File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		plugin.server = this;
		plugin.onEnable();
	}

	public StandInServer getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public String ping() throws Exception {
		// The event starts with a null MOTD, unlike Bukkit, where it carries the server's own MOTD
		// before listeners run.
		ServerListPingEvent event = new ServerListPingEvent();
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == ServerListPingEvent.class)
					method.invoke(listener, event);
		return event.getMotd();
	}

	public void line(String line) throws Exception {
		String[] words = line.trim().split(" +", 3);
		if (words[0].equals("ping")) out.println(ping());
		else if (words[0].equals("op")) ops.add(words[1]);
		else if (words[0].equals("as")) command(player(words[1]), words[2]);
		else command(out::println, line);
	}

	private Player player(String name) {
		return new Player() {
			public void sendMessage(String message) {
				out.println("[" + name + "] " + message);
			}

			public boolean hasPermission(String permission) {
				return ops.contains(name);
			}
		};
	}

	private void command(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		// The result of onCommand is ignored, unlike Bukkit, which prints the command's usage text
		// when it returns false.
		if (commands.containsKey(words[0]))
			plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		else out.println("Unknown command.");
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) server.line(console.nextLine());
		server.plugin.onDisable();
	}
}
