/*
 * Handles the player screen's controls by the tapped view's id, acting on the player view, the
 * track helper and the window of the ePlayer it holds. Index 0 ignores the id and always shows the
 * controller.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.live.ayatvpro.R;
import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The player's control buttons: 0 shows the controls, 1 acts by the button's id. */
public class ButtonClickListener implements View.OnClickListener {
    /**
     * The aspect button cycles through these modes in order, wrapping at the end.
     */
    public static final int[] RESIZE_MODES = {AspectRatioFrameLayout.RESIZE_MODE_FIT,
            AspectRatioFrameLayout.RESIZE_MODE_FILL, AspectRatioFrameLayout.RESIZE_MODE_ZOOM};
    public final ePlayer activity;
    public final int index;

    public ButtonClickListener(ePlayer activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0 || view.getId() == R.id.show_controls) {
            activity.playerView.showController();
        } else if (view.getId() == R.id.settings) {
            activity.mediaHelper.showTracks();
        } else if (view.getId() == R.id.aspect_ratio) {
            int mode = activity.playerView.getResizeMode();
            int next = 0;
            // Example: FIT steps to FILL, and ZOOM wraps back to FIT; a mode not in the list
            // leaves next at 0, giving FIT.
            for (int i = 0; i < RESIZE_MODES.length; i++) if (RESIZE_MODES[i] == mode) next = (i + 1) % RESIZE_MODES.length;
            activity.playerView.setResizeMode(RESIZE_MODES[next]);
        } else if (view.getId() == R.id.exo_fullscreen) {
            boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            // Only sensor landscape counts as landscape; any other requested orientation, such as
            // unspecified, switches to landscape.
            activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            // The layout is updated right after the request so the views match the new
            // orientation.
            activity.updateLayoutForOrientation();
        } else if (view.getId() == R.id.exo_pip) {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        } else if (view.getId() == R.id.cast) {
            activity.startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
        } else if (view.getId() == R.id.player_back) {
            activity.onBackPressed();
        }
    }
}
