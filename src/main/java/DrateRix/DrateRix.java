/*
 * Lets players or the console set the server-list message of the day through a command and shows
 * players a reference of the ampersand color and format codes it accepts. The motd command joins
 * its arguments, converts ampersand codes to section-sign codes and saves the result under the
 * "motd" config key. The listener registered at enable reads that key on every ping, so the
 * configuration file is the only state the two classes share.
 */
package DrateRix;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class DrateRix extends JavaPlugin {
	Logger log;
	/**
	 * Registers the ping listener, then seeds the "motd" default and writes the config; the second
	 * saveConfig repeats the save loadConfiguration already made.
	 */
	public void onEnable(){
		log = getLogger();
		this.getServer().getPluginManager().registerEvents(new DrateRixListener(this), this);
		loadConfiguration();
		saveConfig();

		log.info("DrateRix enabled!");
	}
	public void onDisable(){
		log.info("DrateRix disabled!");
    }

    /**
     * Returns true for both handled names, so the server prints no usage text for them, and false
     * for any other command.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
    	if(cmd.getName().equalsIgnoreCase("motdcformat")){
    		// The console gets only a log line, and a player without "motdc.format" gets no reply
    		// at all.
    		if(sender instanceof Player){
    			Player player = (Player) sender;
    			if(player.hasPermission("motdc.format")){
    				player.sendMessage(ChatColor.DARK_RED+"================= Color Codes ================");
    				player.sendMessage(" &0: "+ChatColor.BLACK+"Black");
    				player.sendMessage(" &1: "+ChatColor.DARK_BLUE+"Dark Blue");
    				player.sendMessage(" &2: "+ChatColor.DARK_GREEN+"Dark Green");
    				player.sendMessage(" &3: "+ChatColor.DARK_AQUA+"Dark Aqua");
    				player.sendMessage(" &4: "+ChatColor.DARK_RED+"Dark Red");
    				player.sendMessage(" &5: "+ChatColor.DARK_PURPLE+"Purple");
    				player.sendMessage(" &6: "+ChatColor.GOLD+"Gold");
    				player.sendMessage(" &7: "+ChatColor.GRAY+"Gray");
    				player.sendMessage(" &8: "+ChatColor.DARK_GRAY+"Dark Gray");
    				player.sendMessage(" &9: "+ChatColor.BLUE+"Indigo/Blue");
    				player.sendMessage(" &a: "+ChatColor.GREEN+"Green");
    				player.sendMessage(" &b: "+ChatColor.AQUA+"Aqua");
    				player.sendMessage(" &c: "+ChatColor.RED+"Red");
    				player.sendMessage(" &d: "+ChatColor.LIGHT_PURPLE+"Pink");
    				player.sendMessage(" &e: "+ChatColor.YELLOW+"Yellow");
    				player.sendMessage(" &f: "+ChatColor.WHITE+"White");
    				player.sendMessage(ChatColor.DARK_RED+"================ Format Codes ================");
    				player.sendMessage(ChatColor.WHITE+" &k:"+ChatColor.RESET+" "+ChatColor.MAGIC+"Random");
    				player.sendMessage(ChatColor.WHITE+" &l:"+ChatColor.RESET+" "+ChatColor.BOLD+"bold");
    				player.sendMessage(ChatColor.WHITE+" &m:"+ChatColor.RESET+" "+ChatColor.STRIKETHROUGH+"Strike");
    				player.sendMessage(ChatColor.WHITE+" &n:"+ChatColor.RESET+" "+ChatColor.UNDERLINE+"Underlined");
    				player.sendMessage(ChatColor.WHITE+" &o:"+ChatColor.RESET+" "+ChatColor.ITALIC+"Italic");
    				player.sendMessage(" &r: Reset");

    				player.sendMessage(ChatColor.DARK_RED+"=============================================");
    			}
    		} else {
    			log.info("This command is only allowed ingame.");
    		}
    		return true;
    	} else if(cmd.getName().equalsIgnoreCase("motdc")){ 
    		if(sender instanceof Player){
    			Player player = (Player) sender;
    			// A player lacking "motdc" falls through to the outer return true and gets no
    			// message.
    			if(player.hasPermission("motdc")){
    				String motd = "";
    				// Arguments are joined with single spaces and no trailing space, so
    				// ["&aHello", "World"] becomes "&aHello World".
    				if(args.length > 0){
    					for(int i=0;i<args.length;i++){
    						if(i==args.length-1){
    							motd+=args[i];
    						} else {
    							motd+=args[i]+" ";
    						}
    					}
    					// Only a lowercase code character after "&" is converted, so "&aHi"
    					// becomes "§aHi" while "&A" and "&z" stay as typed.
    					String finalmotd = motd.replaceAll("&([0-9a-fk-or])", "§$1");
    					// Writing the file right away means the next server-list ping already
    					// shows the new text.
    					getConfig().set("motd", finalmotd);
    					saveConfig();
    					player.sendMessage(ChatColor.RED+"MOTD changed to: ");
    					player.sendMessage(finalmotd);
    				} else {
    					player.sendMessage(ChatColor.RED+"Syntax error.");
    				}
    				return true;
    			}
    		} else {
    			// The console path does the same join and conversion without a permission check
    			// and reports through the log.
    			String motd = "";
    			if(args.length > 0){
    				for(int i=0;i<args.length;i++){
    					if(i==args.length-1){
    						motd+=args[i];
    					} else {
    						motd+=args[i]+" ";
    					}
    				}
    				String finalmotd = motd.replaceAll("&([0-9a-fk-or])", "§$1");
    				getConfig().set("motd", finalmotd);
    				saveConfig();
    				log.info("MOTD changed to: ");
    				log.info(finalmotd);
    				return true;
    			} else {
    				log.info("Syntax error.");
    			}
    			return true;
    		}
    		return true;
    	}

    	return false;
    }

    /**
     * copyDefaults(true) fills "motd" only when the key is missing, so a saved MOTD survives
     * restarts.
     */
    public void loadConfiguration(){
    	this.getConfig().addDefault("motd", "Your MOTD");
    	getConfig().options().copyDefaults(true); 
    	saveConfig();
    }
}
