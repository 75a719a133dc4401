/*
 * Receives a CategoryTask result for AllLists and rebuilds both of its lists from it.
 */
package unnamed;

import com.live.ayatvpro.Activities.AllLists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** A group's category loaded for AllLists: its items whose shown flag is set, sorted, replace the list. */
public class CategoryResultCallback implements CategoryTask.Callback {
    public final AllLists target;

    public CategoryResultCallback(AllLists target) {
        this.target = target;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoaded(ArrayList<HashMap<String, Object>> items) {
        // Delegates to onResults, which also accepts null.
        onResults(items);
    }

    public void onResults(List data) {
        AllLists allListsActivity = target;
        ArrayList arrayList = allListsActivity.items;
        // Both lists are cleared first, so a null result leaves the screen empty.
        arrayList.clear();
        ArrayList list = allListsActivity.sourceItems;
        list.clear();
        if (data != null) {
            Iterator it = data.iterator();
            while (it.hasNext()) {
                HashMap hashMap = (HashMap) it.next();
                String string = UIState.getMapString(hashMap, StringCodec.decode(""), StringCodec.decode(""));
                boolean flag = true;
                try {
                    // Only the text "true", in any case, keeps an item; any other value, or null,
                    // drops it.
                    flag = Boolean.parseBoolean(string);
                } catch (Exception e) {
                    flag = true;
                }
                if (flag) {
                    arrayList.add(hashMap);
                }
            }
            // sourceItems gets the kept items before sorting, so it keeps load order while items
            // is sorted.
            list.addAll(arrayList);
        }
        AppUtils.sortItems(arrayList, StringCodec.decode(""), true);
        allListsActivity.showItems(arrayList, false);
    }

    @Override
    public void onError() {
        AllLists allListsActivity = target;
        // On failure the lists stay as they were and are shown again.
        allListsActivity.showItems(allListsActivity.items, false);
    }
}
