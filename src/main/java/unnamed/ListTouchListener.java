/*
 * Shows the player controller on every touch of the listened view, so the controls stay up while
 * the user scrolls. Returning false leaves the touch to the view, so the list still scrolls and
 * takes clicks.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** Touching the channel strip keeps the player controls shown. */
public class ListTouchListener implements View.OnTouchListener {
    public final ePlayer activity;
    public final int index;

    public ListTouchListener(ePlayer activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.playerView.showController();
        return false;
    }
}
