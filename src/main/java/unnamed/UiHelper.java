/*
 * Reads a stored language index from private preferences and, when it names one of the listed
 * languages, switches the activity's resources to that locale. It also shows short toasts. The
 * rounded, ripple and tab styling helpers come from UiUtils.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The account screen's look. */
public class UiHelper extends UiUtils {
    /**
     * Index 0 holds null and stands for the system language, so applySettings returns before it
     * would pass null to Locale.
     */
    public static final String[] LANGUAGES = {null, "en", "ar"};

    public UiHelper(Activity activity) {
        super(activity);
    }

    /** The language chosen in Settings (0 the system's, 1 English, 2 Arabic), set before the layout. */
    public static void applySettings(Activity activity) {
        // The index defaults to 0 when nothing is stored, which leaves the system language in
        // place.
        int index = activity.getSharedPreferences(StringCodec.decode(""), Context.MODE_PRIVATE)
                .getInt(StringCodec.decode(""), 0);
        // Zero, negative and too-large indexes all return here and leave the configuration as it
        // is. For example, 3 returns because the table has only three entries.
        if (index <= 0 || index >= LANGUAGES.length) return;
        Resources resources = activity.getResources();
        // Copies the current configuration so that only the locale changes and every other setting
        // is kept.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(LANGUAGES[index]));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /** A short message; an empty one shows nothing. */
    public static void showMessage(Activity activity, String message) {
        // The message must not be null. An empty string shows no toast, unlike UiUtils.showToast.
        if (!message.isEmpty()) android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
    }
}
