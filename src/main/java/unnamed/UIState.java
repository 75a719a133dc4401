/*
 * Extends UiUtils with static helpers for the player screen. They read values from header and item
 * maps with defaults, detect a TV device and recognise DASH streams by type. They also keep server
 * lists as JSON in a process-wide map. lastError holds the latest error shown by logError until
 * reset clears it.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The player screen's look and small helpers. */
public class UIState extends UiUtils {
    /**
     * Static, so it lasts as long as the process but not across restarts; a second save under the
     * same key replaces the first.
     */
    public static final Map<String, String> SAVED_LISTS = new HashMap<>();
    public static String lastError;

    public UIState(Activity activity) {
        super(activity);
    }

    public static boolean isTvDevice(PrefsHelper prefs) {
        UiModeManager manager = (UiModeManager) prefs.context.getSystemService(Context.UI_MODE_SERVICE);
        // A missing UiModeManager counts as not a TV.
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static boolean isDashType(String type) {
        // Case is ignored, so "DASH" and "Mpd" both match; null gives false.
        return "dash".equalsIgnoreCase(type) || "mpd".equalsIgnoreCase(type);
    }

    public static String defaultUserAgent() {
        return HeaderStore.getInstance().defaultUserAgent;
    }

    public static Object safeValue(Object value) {
        // Turns null into empty text, so callers can call toString without checking.
        return value == null ? "" : value;
    }

    public static String getMapString(Map map, String key, String def) {
        // A null map, a missing key and a null value all give def; any other value goes through
        // toString, so 5 gives "5".
        Object value = map == null ? null : map.get(key);
        return value == null ? def : value.toString();
    }

    public static String getHeaderValue(String name, String def, Map headers) {
        // The argument order differs from getMapString: name first, then the default, then the
        // map.
        return getMapString(headers, name, def);
    }

    /** A server button's plain rounded background. */
    public static void setPlainBackground(View view, int radius, int color) {
        view.setBackground(shape(radius, 0, Color.TRANSPARENT, color));
    }

    public static void restoreSystemUi(Activity activity) {
        SystemBarsHelper.hide(activity);
    }

    /** Keeps the player's server list for the next start of the player. */
    public static void saveList(ArrayList list, String key, boolean keep) {
        // With keep false nothing is stored, and any earlier entry under key stays.
        if (keep) SAVED_LISTS.put(key, new Gson().toJson(list));
    }

    public static void reset() {
        lastError = null;
    }

    public void applyLayoutTheme(LinearLayout layout) {
        layout.setBackgroundColor(Color.BLACK);
    }

    /**
     * The message is kept before the toast appears; a null message shows as the text "null".
     */
    public void logError(String message) {
        lastError = message;
        Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_SHORT).show();
    }
}
