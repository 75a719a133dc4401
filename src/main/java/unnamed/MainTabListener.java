/*
 * Moves Main's pager to the selected tab's position without animation, so tab and page positions
 * must match. Reselecting or leaving a tab does nothing.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.live.ayatvpro.Activities.Main;

/** Main's page tabs: the selected tab's page is shown. */
public class MainTabListener implements TabLayout.OnTabSelectedListener {
    public final Main main;

    public MainTabListener(Main main) {
        this.main = main;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        main.pager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
