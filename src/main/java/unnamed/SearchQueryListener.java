/*
 * Filters AllLists on every keystroke and on submit alike. items is rebuilt from sourceItems each
 * time, so deleting characters widens the results again.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

import com.live.ayatvpro.Activities.AllLists;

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
        // Clearing first keeps matches from earlier queries from piling up in the same list.
        lists.items.clear();
        lists.items.addAll(ItemsAdapter.matching(lists.sourceItems, query));
        lists.showItems(lists.items, true);
        return true;
    }
}
