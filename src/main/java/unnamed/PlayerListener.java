/*
 * Passes the media3 player's events to the ePlayer screen. A buffering change toggles the loading
 * bar and refreshes the settings button. A playback error walks on through the server buttons by
 * way of streamFailed, which the screen can also call directly.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The player's events: the loading bar while it buffers, the next server when a stream fails. */
public class PlayerListener implements Player.Listener {
    public final ePlayer activity;
    public final int index;

    public PlayerListener(ePlayer activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Every state other than buffering (idle, ready or ended) hides the bar.
        activity.loadingBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
        activity.updateSettingsButton();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        streamFailed(activity, error.getMessage());
    }

    /** Moves on to the next server button, or says what failed when there is none. */
    public static void streamFailed(ePlayer activity, String message) {
        // With three server buttons and serverIndex 2, next is 3, so the list is exhausted and the
        // error is logged instead of wrapping back to the first server.
        int next = activity.serverIndex + 1;
        if (next < activity.serverButtons.length) {
            activity.selectServer(activity.serverButtons[next]);
            return;
        }
        activity.loadingBar.setVisibility(View.GONE);
        activity.uiState.logError(message);
    }
}
