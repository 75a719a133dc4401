/*
 * A fire-and-forget GET: the link goes into a 20-second RequestConfig that reads the body.
 * ThreadTask runs it with index 0 and answers on the main looper.
 */
package unnamed;

import android.app.Activity;

/** One request for a screen: the text at a link, on a worker thread, answered on the main looper. */
public class RemoteRequest {
    public final Activity activity;

    public RemoteRequest(Activity activity) {
        this.activity = activity;
    }

    public void fetch(String link, ThreadTask.Callback listener) {
        RequestConfig config = new RequestConfig(20, true);
        config.url = link;
        new Thread(new ThreadTask(config, listener, 0)).start();
    }
}
