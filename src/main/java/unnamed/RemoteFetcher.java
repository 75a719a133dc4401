/*
 * A lazily created singleton that turns its url into text on demand. The static response object
 * defers the work until toString is called, so every string conversion performs a new fetch.
 */
package unnamed;

import android.content.Context;

/**
 * The text behind a data field: `response.toString()` gives the text at `url` — inline data as it
 * is, a link read on a worker thread and waited for ("" when it fails).
 */
public class RemoteFetcher {
    /**
     * response reads this field, so getInstance must run before response.toString; otherwise the
     * call throws a NullPointerException.
     */
    private static RemoteFetcher instance;
    public static final Object response = new Object() {
        @Override
        public String toString() {
            return instance.fetch();
        }
    };
    public final Context context;
    public String url = "";

    public RemoteFetcher(Context context) {
        this.context = context;
    }

    public static synchronized RemoteFetcher getInstance(Context context) {
        // Holds the application context rather than the caller's, so the long-lived instance keeps
        // no screen.
        if (instance == null) instance = new RemoteFetcher(context.getApplicationContext());
        return instance;
    }

    public String fetch() {
        if (AppUtils.isInlineData(url)) return url;
        String[] body = {""};
        RequestConfig config = new RequestConfig(20, true);
        config.url = url;
        // The caller blocks on join until the worker ends, which is bounded by the 20-second
        // connect and read limits. An IOException leaves the body as empty text.
        Thread worker = new Thread(() -> {
            try {
                body[0] = ThreadTask.request(config)[1];
            } catch (java.io.IOException ignored) {
            }
        });
        worker.start();
        try {
            worker.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; whatever body holds at that point, possibly empty, is
            // returned.
            Thread.currentThread().interrupt();
        }
        return body[0];
    }
}
