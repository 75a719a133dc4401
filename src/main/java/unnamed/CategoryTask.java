/*
 * Drives one load for a Callback: onStarted always fires first, then onLoaded or onError when the
 * fetch ends.
 */
package unnamed;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads a category's items: a link is read as a JSON list, any other name is a document-store
 * collection whose documents' data are the items. `page`: the page its caller asks (0, the first).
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
            // Links go to JsonListLoader, which reports through the same callback methods.
            JsonListLoader.fetch(source, callback::onLoaded, callback::onError);
            return;
        }
        FirebaseFirestore.getInstance().collection(source).get().addOnCompleteListener(task -> {
            // A failed query reports onError and yields no items.
            if (!task.isSuccessful()) {
                callback.onError();
                return;
            }
            ArrayList<HashMap<String, Object>> items = new ArrayList<>();
            // Each document's data is copied into its own new map, so the callback gets plain
            // mutable maps.
            for (DocumentItem document : task.getResult().getDocuments()) items.add(new HashMap<>(document.getData()));
            callback.onLoaded(items);
        });
    }
}
