/*
 * A Runnable that moves Main's tab strip and pager to one position, so the switch can be posted
 * and run later.
 */
package unnamed;

import com.live.ayatvpro.Activities.Main;

/** Selects a tab of Main and shows its page. */
public class TabSelectTask implements Runnable {
    public final Main main;
    public final int position;

    public TabSelectTask(Main main, int position) {
        this.main = main;
        this.position = position;
    }

    @Override
    public void run() {
        main.tabs.selectTab(main.tabs.getTabAt(position));
        // Passing false switches the page without a scroll animation.
        main.pager.setCurrentItem(position, false);
    }
}
