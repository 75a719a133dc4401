/*
 * Routes Main's button clicks through one listener chosen by index. It reads links from Main's
 * preferences and acts on the page the pager shows now. An index outside 0 to 5 does nothing.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.live.ayatvpro.Activities.Main;
import com.live.ayatvpro.R;

/**
 * Main's buttons: 0 the news line's link, 1 the drawer opened, 2 and 3 search the shown page (list
 * mode, tab mode), 4 the shown page loaded again, 5 the playlists loaded again (list mode).
 */
public class MainClickListener implements View.OnClickListener {
    public final Main main;
    public final int index;

    public MainClickListener(Main main, int index) {
        this.main = main;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // The stored link is read at click time, so a value saved later is used; a missing
                // key passes an empty link to openLink.
                UiUtils.openLink(main, main.prefs.getString(StringCodec.decode(""), ""));
                break;
            case 1:
                main.drawerLayout.openDrawer(main.drawer);
                break;
            case 2:
            case 3: {
                // Cases 2 and 3 share one path: a text field in a dialog whose query is applied
                // when OK is pressed. The dialog is kept on Main.
                EditText query = new EditText(main);
                main.dialog = new AlertDialog.Builder(main).setTitle(R.string.search).setView(query)
                        .setPositiveButton(android.R.string.ok, (d, w) -> {
                            // The shown page is looked up when OK is pressed, not when the dialog
                            // opened, so a page swiped to in between gets the filter. If that
                            // page's fragment is not made yet, nothing happens.
                            MainPagerAdapter.PageFragment page = MainPagerAdapter.shownPage(main);
                            if (page != null) page.filter(query.getText().toString());
                        }).show();
                break;
            }
            case 4: {
                MainPagerAdapter.PageFragment page = MainPagerAdapter.shownPage(main);
                // Reloading runs the page's CategoryTask again; on success it replaces the full
                // item list and clears any filter.
                if (page != null) page.load();
                break;
            }
            case 5:
                // Reloads the playlists from the stored list link; an absent key passes an empty
                // link to loadLists.
                main.loadLists(main.prefs.getString(StringCodec.decode(""), ""));
                break;
        }
    }
}
