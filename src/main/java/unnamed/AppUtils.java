/*
 * Static helpers for list data, plus instance helpers that need the activity for screen size and
 * styling.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The list screens' look and list helpers. */
public class AppUtils extends UiUtils {
    public static final int ITEM_WIDTH_DP = 160;

    public AppUtils(Activity activity) {
        super(activity);
    }

    /**
     * Blank text returns false even when parsing it does not throw; any parse error, caught as
     * RuntimeException, also gives false.
     */
    public static boolean isValidJson(String text) {
        try {
            JsonParser.parseString(text);
            return text != null && !text.trim().isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** A data field that holds the items themselves, not a link to them. */
    public static boolean isInlineData(String value) {
        return !value.startsWith("http://") && !value.startsWith("https://");
    }

    public static Object orEmpty(Object value) {
        return value == null ? "" : value;
    }

    /** Sorts by the text under `key`, ascending or not. */
    public static void sortItems(List<HashMap<String, Object>> items, String key, boolean ascending) {
        // A missing value sorts as empty text, so such items come first when ascending and last
        // after the reverse.
        items.sort((a, b) -> orEmpty(a.get(key)).toString().compareToIgnoreCase(orEmpty(b.get(key)).toString()));
        if (!ascending) Collections.reverse(items);
    }

    /** As many grid columns as items of ITEM_WIDTH_DP fit across the screen. */
    public int getSpanCount() {
        android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Truncates toward zero: a 1080 px screen at density 2.625 is about 411 dp, which gives 2
        // columns.
        return (int) (metrics.widthPixels / metrics.density / ITEM_WIDTH_DP);
    }

    public void applyStyle(EditText input) {
        input.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void applyStyle(LinearLayout layout) {
        layout.setBackgroundColor(Color.BLACK);
    }
}
