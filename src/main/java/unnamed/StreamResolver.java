/*
 * Builds the resolver request: the stream link is URL-encoded and appended to resolverUrl, so
 * resolver text "R" and stream "a b" give "Ra%20b". The index is passed on to ThreadTask
 * unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;

/** Asks a resolver link (named in the stream's headers, ending where the stream link goes) for the stream's real link: the answer's text. */
public class StreamResolver {
    public void resolve(String streamUrl, String resolverUrl, String userAgent, HashMap headers, int index,
                        ThreadTask.Callback callback) {
        RequestConfig config = new RequestConfig(20, true);
        config.url = resolverUrl + Uri.encode(streamUrl);
        config.headers.putAll(headers);
        // This is put after the copied headers, so userAgent replaces any User-Agent entry in
        // headers.
        config.headers.put("User-Agent", userAgent);
        new Thread(new ThreadTask(config, callback, index)).start();
    }
}
