package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads a category's items: a link is read as a JSON list, any other name is a document-store
 * collection whose documents' data are the items. `page`: the page asked, 0 the first.
 */
public class CategoryTask {
    public interface Callback {
        void onStarted();

        void onLoaded(ArrayList<HashMap<String, Object>> items);

        void onError();
    }

    public final Callback callback;
    public int page;

    public CategoryTask(Callback callback) {
        this.callback = callback;
    }

    public void execute(String source) {
        callback.onStarted();
        if (!AppUtils.isInlineData(source)) {
            RequestConfig config = new RequestConfig(20, true);
            config.url = page > 0 ? source + (source.contains("?") ? "&" : "?") + "page=" + page : source;
            new Thread(new ThreadTask(config, new ThreadTask.Callback() {
                @Override
                public void onResponse(String finalUrl, String body) {
                    ArrayList<HashMap<String, Object>> items;
                    try {
                        items = new Gson().fromJson(body, new TypeHolder<ArrayList<HashMap<String, Object>>>() {}.type);
                    } catch (RuntimeException e) {
                        items = null;
                    }
                    if (items == null) callback.onError();
                    else callback.onLoaded(items);
                }

                @Override
                public void onFailure(String error) {
                    callback.onError();
                }
            }, 0)).start();
            return;
        }
        FirebaseFirestore.getInstance().collection(source).get().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                callback.onError();
                return;
            }
            ArrayList<HashMap<String, Object>> items = new ArrayList<>();
            for (DocumentItem document : task.getResult().getDocuments()) items.add(new HashMap<>(document.getData()));
            callback.onLoaded(items);
        });
    }
}
