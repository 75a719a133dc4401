/*
 * A thin layer over Prefs that forwards reads unchanged and keeps the Context for callers such as
 * UIState.isTvDevice.
 */
package unnamed;

import android.content.Context;

/** The player's view of the stored settings. */
public class PrefsHelper extends Prefs {
    public final Context context;

    public PrefsHelper(Context context) {
        super(context);
        this.context = context;
    }

    public String getPrefString(String key, String def) {
        return getString(key, def);
    }

    public boolean getBooleanPref(String key, boolean def) {
        return getBoolean(key, def);
    }

    /** The key of a number kept as a number, apart from the text values under the same name. */
    public String prefKey(String name) {
        return "int:" + name;
    }
}
