/*
 * One runnable class serves two delayed hides chosen by index: index 0 hides both swipe bars, and
 * any other index hides the player controller.
 */
package unnamed;

import android.view.View;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** 0: hides the volume and brightness bars after a swipe; 1: hides the controls while a link resolves. */
public class HideControlsRunnable implements Runnable {
    public final ePlayer activity;
    public final int index;

    public HideControlsRunnable(ePlayer activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // Any index other than 0 takes the controller branch, so a value such as 2 acts like 1.
        if (index == 0) {
            activity.volumeLayout.setVisibility(View.GONE);
            activity.brightnessLayout.setVisibility(View.GONE);
        } else {
            activity.playerView.hideController();
        }
    }
}
