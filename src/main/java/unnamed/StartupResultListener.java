/*
 * The callback of the config request. On an answer it parses the body as a JSON object, writes
 * each top-level entry to Prefs as text and then runs next. On failure it runs next straight away.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The remote config (a JSON object) stored entry by entry in the app's settings, where the screens
 * read it; then the next step runs, whether the fetch worked or not.
 */
public class StartupResultListener implements ThreadTask.Callback {
    public final StartupProcess process;
    public final Runnable next;

    public StartupResultListener(StartupProcess process, Runnable next) {
        this.process = process;
        this.next = next;
    }

    @Override
    public void onResponse(String finalUrl, String body) {
        try {
            Prefs prefs = new Prefs(process.activity);
            // A body that is not a JSON object throws here, before any entry has been written.
            JsonObject config = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                JsonElement value = entry.getValue();
                // Strings and numbers keep their plain text, so {"n":5} stores "5". Arrays and
                // objects keep their JSON text, and a JSON null is stored as the text "null".
                prefs.putString(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        } catch (RuntimeException ignored) {
            // not a config: the screens go on with what they have
        }
        // next runs after the writes, so the following step reads the new values.
        next.run();
    }

    @Override
    public void onFailure(String error) {
        next.run();
    }
}
