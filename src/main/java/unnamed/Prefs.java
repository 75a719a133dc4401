/*
 * Keeps the settings in one private SharedPreferences file named after the package, writing
 * through apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored settings; every value is kept as text, so keys that share a name never clash by type. */
public class Prefs {
    public final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public void putString(String key, String value) {
        // apply returns before the write reaches disk, but reads in this process see the new value
        // at once.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        // A missing key gives def. Any stored text other than "true" (case ignored) reads as
        // false, as Boolean.parseBoolean decides.
        String value = preferences.getString(key, null);
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }
}
