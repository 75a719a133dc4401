package unnamed;

import androidx.appcompat.widget.SearchView;

import com.live.ayatvpro.Activities.AllLists;

import java.util.HashMap;

/** AllLists' search: the shown items are those of the list whose text holds the query. */
public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AllLists lists;

    public SearchQueryListener(AllLists lists) {
        this.lists = lists;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        String wanted = query.trim().toLowerCase();
        lists.items.clear();
        for (HashMap<String, Object> item : lists.sourceItems) {
            if (ItemsAdapter.link(item).toLowerCase().contains(wanted)) lists.items.add(item);
        }
        lists.showItems(lists.items, true);
        return true;
    }
}
