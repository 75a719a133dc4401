/*
 * Adds a load that takes a replace flag and passes the fetch to the plain load. The fetch itself
 * is the same whatever the flag.
 */
package unnamed;

import android.app.Activity;

/**
 * Loads one page of a paged list link: a JSON list whose last entry names the next page (the
 * screen takes that entry off). `replace`: the page replaces the shown items rather than adding to them.
 */
public class PagedListLoader extends JsonListLoader {
    public PagedListLoader(Activity activity) {
        super(activity);
    }

    public void load(String url, ListCallback callback, boolean replace) {
        load(url, callback);
    }
}
