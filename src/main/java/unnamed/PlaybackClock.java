/*
 * Sets the player controls to hide after 4000 ms without input and on a tap on the video;
 * activity.playerView must already exist.
 */
package unnamed;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The player controls' clock: they hide after a few seconds without a touch. */
public class PlaybackClock {
    public static final int CONTROLS_TIMEOUT_MS = 4000;

    public static void bind(ePlayer activity) {
        activity.playerView.setControllerShowTimeoutMs(CONTROLS_TIMEOUT_MS);
        activity.playerView.setControllerHideOnTouch(true);
    }
}
