package app.mivivia;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * this class is used to store the variable in preferences
 */
public class PrefsStore {

	public Context context;
	
	public PrefsStore(Context context)
	{
		this.context=context;
	}

	
	/**
	 * Writes into the private "TRUE_REACH" file, separate from the "tr_pref" file Logger reads.
	 */
	public void save(String key,String val)
	{
		SharedPreferences prefs;
		SharedPreferences.Editor peditor;

		prefs=context.getSharedPreferences("TRUE_REACH", Context.MODE_PRIVATE);
		peditor = prefs.edit();

		peditor.putString(key, val);
		// commit() writes synchronously and blocks the calling thread until the write finishes.
		peditor.commit();
	}

	/**
	 * Reads a value written by save, or the default when there is none.
	 */
	public String getString(String key, String defaultValue)
	{
		return context.getSharedPreferences("TRUE_REACH", Context.MODE_PRIVATE).getString(key, defaultValue);
	}
	
}
