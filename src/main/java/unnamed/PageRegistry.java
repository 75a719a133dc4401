/*
 * Builds the tab-page list lazily from parallel resource arrays, so TITLES and ICONS must stay the
 * same length and order.
 */
package unnamed;

import android.content.Context;

import com.live.ayatvpro.R;

import java.util.ArrayList;
import java.util.List;

/** Main's tab pages, made once from the app's resources; highlights last, as Main hides it unless the code is checked. */
public class PageRegistry {
    public static final int[] TITLES = {R.string.page_calendar, R.string.page_channels, R.string.page_lists, R.string.page_highlights};
    public static final int[] ICONS = {R.drawable.ic_calendar, R.drawable.ic_channels, R.drawable.ic_lists, R.drawable.ic_highlights};
    public static ArrayList<PageItem> pages;

    /**
     * Synchronized together with the null check, so concurrent first calls build the list only
     * once. Later calls return at once, so titles keep the language of the first context even if
     * the locale changes.
     */
    public static synchronized void prepare(Context context) {
        if (pages != null) return;
        pages = new ArrayList<>();
        // Each page's id is its index; for example, the highlights page gets 3.
        for (int i = 0; i < TITLES.length; i++) pages.add(new PageItem(context.getString(TITLES[i]), ICONS[i], i));
    }

    public static List<PageItem> getPages(Context context) {
        prepare(context);
        return pages;
    }
}
