/*
 * Mutable request settings filled in by the caller and read field by field in ThreadTask.request.
 */
package unnamed;

import java.util.HashMap;

/** One HTTP request: its link, headers, time limit and whether the answer's text is wanted. */
public class RequestConfig {
    /**
     * Used for both the connect limit and the read limit, in seconds.
     */
    public final int timeoutSeconds;
    public final boolean readBody;
    public String url;
    /**
     * A raw map whose keys and values become request properties through String.valueOf.
     */
    public HashMap headers = new HashMap<>();

    public RequestConfig(int timeoutSeconds, boolean readBody) {
        this.timeoutSeconds = timeoutSeconds;
        this.readBody = readBody;
    }
}
