/*
 * Fetches a link on a new thread through ThreadTask and parses the body with Gson into a list of
 * string-keyed maps. fetch is the static core that ListLoader also uses, and load adapts it to a
 * ListCallback.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

/** Loads a JSON list of items from a link, on a worker thread; answers on the main looper. */
public class JsonListLoader {
    public final Activity activity;

    public JsonListLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(String url, ListCallback callback) {
        fetch(url, list -> {
            // onSuccess always comes before onLoaded, and neither is called on the error path.
            callback.onSuccess();
            callback.onLoaded(list);
        }, callback::onError);
    }

    /** The list at `url`, or `onError` when it cannot be had or is no JSON list. */
    public static void fetch(String url, Consumer<ArrayList<HashMap<String, Object>>> onLoaded, Runnable onError) {
        RequestConfig config = new RequestConfig(20, true);
        config.url = url;
        // Each call starts its own thread, so parallel calls run independently and may answer in
        // any order.
        new Thread(new ThreadTask(config, new ThreadTask.Callback() {
            @Override
            public void onResponse(String finalUrl, String body) {
                ArrayList<HashMap<String, Object>> list;
                // Malformed JSON, or a body that is not an array, throws a JsonSyntaxException,
                // which is a RuntimeException, and ends in onError. An empty body parses to null
                // and also ends in onError.
                try {
                    list = new Gson().fromJson(body, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                } catch (RuntimeException e) {
                    list = null;
                }
                if (list == null) onError.run();
                else onLoaded.accept(list);
            }

            @Override
            public void onFailure(String error) {
                onError.run();
            }
        }, 0)).start();
    }
}
