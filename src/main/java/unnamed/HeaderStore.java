/*
 * One shared instance turns a split stream link into a header map and offers a default user agent
 * built from the device's Android release.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;

/** Request headers given with a stream link as "Name=value" entries. */
public class HeaderStore {
    private static final HeaderStore INSTANCE = new HeaderStore();
    /**
     * Built when the single instance is created, so it carries the running device's release
     * string.
     */
    public final String defaultUserAgent = "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + ")";

    public static HeaderStore getInstance() {
        return INSTANCE;
    }

    /** Entries whose part before the first '=' is a header name; the rest (the link itself) is skipped. */
    public HashMap<String, String> parseHeaders(String[] entries) {
        HashMap<String, String> headers = new HashMap<>();
        if (entries == null) return headers;
        for (String entry : entries) {
            int split = entry.indexOf('=');
            // Example: "Origin=a=b" splits at its first '=' into name "Origin" and value "a=b". An
            // entry starting with '=' (split 0), one without '=' (split −1), or one whose name
            // holds spaces or other characters is skipped. A repeated name keeps the last value.
            if (split > 0 && entry.substring(0, split).trim().matches("[A-Za-z0-9-]+")) {
                headers.put(entry.substring(0, split).trim(), entry.substring(split + 1).trim());
            }
        }
        return headers;
    }
}
