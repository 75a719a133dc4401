/*
 * Keeps Main's tabs in step with the pager: a selected page selects the tab at the same position,
 * so tabs and pages must be in the same order.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.live.ayatvpro.Activities.Main;

/** A playlist page swiped to (list mode): its tab is selected. */
public class ListPageCallback extends ViewPager2.OnPageChangeCallback {
    public final Main main;

    public ListPageCallback(Main main) {
        this.main = main;
    }

    @Override
    public void onPageSelected(int position) {
        main.tabs.selectTab(main.tabs.getTabAt(position));
    }
}
