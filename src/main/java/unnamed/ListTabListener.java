/*
 * Overrides only selection from MainTabListener. Here a tab moves the pager with a smooth scroll,
 * where the base class jumps without animation.
 */
package unnamed;

import com.live.ayatvpro.Activities.Main;

/** Main's playlist tabs (list mode): the selected playlist's page is scrolled to. */
public class ListTabListener extends MainTabListener {
    public ListTabListener(Main main) {
        super(main);
    }

    @Override
    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
        main.pager.setCurrentItem(tab.getPosition(), true);
    }
}
