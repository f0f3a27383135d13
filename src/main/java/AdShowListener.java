/*
 * Handles a command by filling a new table of string ad settings and handing it, with the app, to
 * a VservManager whose showAtEnd is then called.
 */
import java.util.Hashtable;

final class AdShowListener implements CommandListener {
	private final ClickClick app;
	
	static Hashtable configHashTable; 

	AdShowListener(final ClickClick app)
	{
		this.app = app;
	}

	public final void onCommand(final Event e)
	{
	
		// The static table is replaced on every command, so each manager gets its own table and
		// earlier holders keep the old one.
		configHashTable = new Hashtable();

		 configHashTable.put("staticAdOnlyOnFailure", "false"); 
		 configHashTable.put("zoneId", "YOUR_ZONE_ID"); 
		 configHashTable.put("viewMandatory", "true"); 
		 configHashTable.put("staticAdResource", "Your_Resource_Name.Extention"); 
		 configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90"); 
		 configHashTable.put("staticAdPosition", "0"); 
		 configHashTable.put("staticAdTemplate", "staticAd_end.txt"); 
		 configHashTable.put("showAds", "true"); 

		VservManager vservManager = new VservManager(app, configHashTable);

		vservManager.showAtEnd();
	}
	
}
