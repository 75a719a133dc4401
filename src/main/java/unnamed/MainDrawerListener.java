/*
 * Gives focus to the drawer view as soon as it opens, so directional keys start inside it.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/** An opened drawer takes the focus (TV remotes move through its menu). */
public class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final Object screen;

    public MainDrawerListener(Object screen) {
        this.screen = screen;
    }

    @Override
    public void onDrawerOpened(View drawer) {
        drawer.requestFocus();
    }
}
