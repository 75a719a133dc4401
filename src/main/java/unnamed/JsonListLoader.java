package unnamed;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/** Loads a JSON list of items from a link, on a worker thread; answers on the main looper. */
public class JsonListLoader {
    public final Activity activity;

    public JsonListLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(String url, ListCallback callback) {
        RequestConfig config = new RequestConfig(20, true);
        config.url = url;
        new Thread(new ThreadTask(config, new ThreadTask.Callback() {
            @Override
            public void onResponse(String finalUrl, String body) {
                List<HashMap<String, Object>> list;
                try {
                    list = new Gson().fromJson(body, new TypeHolder<List<HashMap<String, Object>>>() {}.type);
                } catch (RuntimeException e) {
                    list = null;
                }
                if (list == null) {
                    callback.onError();
                    return;
                }
                callback.onSuccess();
                callback.onLoaded(list);
            }

            @Override
            public void onFailure(String error) {
                callback.onError();
            }
        }, 0)).start();
    }
}
