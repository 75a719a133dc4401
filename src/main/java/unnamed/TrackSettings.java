/*
 * Wraps media3's TrackSelectionDialogBuilder for video tracks only, titled with the quality
 * string.
 */
package unnamed;

import android.app.Dialog;

import androidx.media3.common.C;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.live.ayatvpro.R;
import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The video track (quality) choice of the player. */
public class TrackSettings {
    public final Dialog dialog;

    public TrackSettings(ePlayer activity) {
        // The dialog is built once, from activity.player as it is now; a new player needs a new
        // TrackSettings, which Sink creates on each call.
        dialog = new TrackSelectionDialogBuilder(activity, activity.getString(R.string.quality), activity.player,
                C.TRACK_TYPE_VIDEO).build();
    }

    public void show() {
        dialog.show();
    }
}
