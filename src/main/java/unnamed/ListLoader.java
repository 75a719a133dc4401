package unnamed;

import com.google.gson.Gson;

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
        callback.onProgress();
        RequestConfig config = new RequestConfig(20, true);
        config.url = link;
        new Thread(new ThreadTask(config, new ThreadTask.Callback() {
            @Override
            public void onResponse(String finalUrl, String body) {
                ArrayList<HashMap<String, Object>> list;
                try {
                    list = new Gson().fromJson(body, new TypeHolder<ArrayList<HashMap<String, Object>>>() {}.type);
                } catch (RuntimeException e) {
                    list = null;
                }
                if (list == null) callback.onError();
                else callback.onResult(list);
            }

            @Override
            public void onFailure(String error) {
                callback.onError();
            }
        }, mode)).start();
    }
}
