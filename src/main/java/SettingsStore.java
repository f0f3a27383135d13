import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// the player's progress, kept as "key=value" records in a RecordStore so that it survives a restart
final class SettingsStore
{
	private static final String STORE_NAME = "ClickClick";

	final void setValue(final String key, final String value)
	{
		try
		{
			final RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			final byte[] record = (key + "=" + value).getBytes();
			final int id = find(store, key);
			if (id == 0)
				store.addRecord(record, 0, record.length);
			else
				store.setRecord(id, record, 0, record.length);
			store.closeRecordStore();
		}
		catch (RecordStoreException e)
		{
			e.printStackTrace();
		}
	}

	final boolean isSet(final String key)
	{
		try
		{
			final RecordStore store = RecordStore.openRecordStore(STORE_NAME, true);
			final boolean set = find(store, key) != 0;
			store.closeRecordStore();
			return set;
		}
		catch (RecordStoreException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	// the id of the key's record, or 0 where the key has none
	private static int find(final RecordStore store, final String key) throws RecordStoreException
	{
		for (int id = 1; id < store.getNextRecordID(); id++)
			if (new String(store.getRecord(id)).startsWith(key + "="))
				return id;
		return 0;
	}
}
