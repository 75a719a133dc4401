/*
 * One listener type for the AllLists screen, with its behaviour picked by index; it serves as
 * refresh listener, item listener and Runnable. Saved lists live in one private preferences file
 * as JSON, keyed by the list's source, so storing and reading back meet through that key.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.ayatvpro.Activities.AllLists;
import com.live.ayatvpro.R;

import java.util.HashMap;
import java.util.List;

/**
 * AllLists' actions: 0 a saved list read again (pull to refresh), 1 the saved list stored, 2 the
 * shown source loaded again (pull to refresh), 3 an item deleted from a saved list, 4 an item's link
 * copied, 5 the periodic banner refresh.
 */
public class AllListsAction implements SwipeRefreshLayout.OnRefreshListener, ItemsAdapter.ItemListener, Runnable {
    public final AllLists lists;
    public final int index;

    public AllListsAction(AllLists lists, int index) {
        this.lists = lists;
        this.index = index;
    }

    /**
     * Every index uses the same preferences file, so a list saved by index 1 is the one index 0
     * reads back.
     */
    public SharedPreferences saved() {
        return lists.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
    }

    @Override
    public void onRefresh() {
        if (index == 0) {
            // A missing entry parses as "[]", an empty list; a stored null gives null, which the
            // check below turns into an empty screen.
            List<HashMap<String, Object>> items = new Gson().fromJson(saved().getString(lists.source, "[]"),
                    new TypeToken<List<HashMap<String, Object>>>() {}.getType());
            lists.items.clear();
            if (items != null) lists.items.addAll(items);
            lists.showItems(lists.items, true);
        } else if (!AppUtils.isInlineData(lists.source)) {
            lists.loadItems(lists.source, true);
        } else {
            FirebaseFirestore.getInstance().collection(lists.source).get()
                    .addOnCompleteListener(new TaskListener(lists, lists.source, 27));
        }
    }

    @Override
    public void onItem(HashMap<String, Object> item) {
        switch (index) {
            case 1:
                saved().edit().putString(lists.source, new Gson().toJson(lists.items)).apply();
                break;
            case 3:
                // Removal goes by map equality, so the first entry with the same keys and values
                // leaves both the shown list and the source list.
                lists.items.remove(item);
                lists.sourceItems.remove(item);
                if (lists.adapter.updateListener != null) lists.adapter.updateListener.onItem(item);
                lists.showItems(lists.items, true);
                break;
            case 4: {
                ClipboardManager clipboard = (ClipboardManager) lists.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(lists.getString(R.string.copy_link), ItemsAdapter.link(item)));
                Toast.makeText(lists, R.string.copied, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    @Override
    public void run() {
        BannerAdLoader.load((FrameLayout) lists.findViewById(R.id.all_lists_ad_view));
    }
}
