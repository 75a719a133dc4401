/*
 * Builds a new TrackSettings on each call and keeps it on the activity, so the dialog reflects the
 * current player.
 */
package unnamed;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The player's media helper: opens the track settings of what plays now. */
public class Sink {
    public final ePlayer activity;

    public Sink(ePlayer activity) {
        this.activity = activity;
    }

    public void showTracks() {
        activity.trackSettings = new TrackSettings(activity);
        activity.trackSettings.show();
    }
}
