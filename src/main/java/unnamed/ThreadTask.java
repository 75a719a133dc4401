/*
 * run does the blocking work of request off the main thread and posts one callback method back to
 * the main looper, so callbacks may touch views. RemoteFetcher's worker thread also calls request
 * directly, and there failures surface as IOException. read drains the whole stream into memory
 * and decodes it as UTF-8 text.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Runs one request on a worker thread and answers on the main looper with the link it ended at
 * (after redirects) and, when asked, the answer's text. `index` names which of the app's requests it is.
 */
public class ThreadTask implements Runnable {
    public interface Callback {
        void onResponse(String finalUrl, String body);

        void onFailure(String error);
    }

    public final RequestConfig config;
    public final Callback callback;
    public final int index;

    public ThreadTask(RequestConfig config, Callback callback, int index) {
        this.config = config;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void run() {
        // This Handler is made on the worker thread but bound to the main looper, so both
        // callbacks run on the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String[] answer = request(config);
            main.post(() -> callback.onResponse(answer[0], answer[1]));
        } catch (Exception e) {
            // Any exception, not only IOException, becomes a failure; a null message reaches the
            // callback as the text "null" through String.valueOf.
            main.post(() -> callback.onFailure(String.valueOf(e.getMessage())));
        }
    }

    /** The request itself, on the calling thread: the link it ended at and the answer's text (or null). */
    public static String[] request(RequestConfig config) throws java.io.IOException {
        URLConnection connection = new URL(config.url).openConnection();
        // A 20-second limit becomes 20000 ms, applied both to connecting and to each read.
        connection.setConnectTimeout(config.timeoutSeconds * 1000);
        connection.setReadTimeout(config.timeoutSeconds * 1000);
        for (Object entry : config.headers.entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        }
        if (connection instanceof HttpURLConnection) {
            // getResponseCode sends the request and waits for the answer. A 404 becomes an
            // IOException with the message "HTTP 404", so callers never see error bodies.
            int code = ((HttpURLConnection) connection).getResponseCode();
            if (code >= 400) throw new java.io.IOException("HTTP " + code);
        }
        // With readBody false the body is never read and the second array slot is null.
        String body = config.readBody ? read(connection.getInputStream()) : null;
        // Read after the response arrives, so it holds the link after any redirects the connection
        // followed.
        String finalUrl = connection.getURL().toString();
        if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        return new String[]{finalUrl, body};
    }

    public static String read(InputStream in) throws java.io.IOException {
        // try-with-resources closes the stream even when reading fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
