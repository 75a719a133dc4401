/*
 * Takes its pages from the items field instead of the tab pages. The page count is its size, and
 * each page is a PageFragment whose source is that item's link, which the page then loads.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashMap;

/** Main's pager in list mode: one page per playlist, listing the items at the playlist's link. */
public class ListPagerAdapter extends MainPagerAdapter {
    /**
     * Must be filled, and the adapter notified, before pages are made; while it is empty the pager
     * shows no pages.
     */
    public ArrayList<HashMap<String, Object>> items = new ArrayList<>();

    public ListPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return PageFragment.of(ItemsAdapter.link(items.get(position)));
    }
}
