/*
 * Wraps JsonListLoader.fetch for Main. execute first reports progress, then fetches the link and
 * passes the parsed list, or an error, to the callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** Loads Main's lists from a link: mode 1, the playlists (a JSON list), on a worker thread. */
public class ListLoader {
    public interface Callback {
        void onError();

        void onResult(ArrayList<HashMap<String, Object>> list);

        void onProgress();
    }

    public final Callback callback;
    public int mode;

    public ListLoader(Callback callback) {
        this.callback = callback;
    }

    public void execute(String link) {
        // Progress is reported synchronously on the caller's thread, before the worker starts.
        callback.onProgress();
        JsonListLoader.fetch(link, callback::onResult, callback::onError);
    }
}
