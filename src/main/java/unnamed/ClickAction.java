/*
 * Back-button listener for the list screens: every index performs the activity's back action, so
 * index only tells the screens apart.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The list screens' back buttons (6 AllLists, 7 Favorites). */
public class ClickAction implements View.OnClickListener {
    public final Activity activity;
    public final int index;

    public ClickAction(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
