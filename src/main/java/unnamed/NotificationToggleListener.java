/*
 * Handles a click on the whole notifications row. It flips the switch itself, then sets the status
 * text and stores the new flag through Settings' prefs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.live.ayatvpro.Activities.Settings;
import com.live.ayatvpro.R;

/** Settings' notifications row: flips the switch, its status text and the stored flag. */
public class NotificationToggleListener implements View.OnClickListener {
    public final Settings settings;
    public final SwitchCompat toggle;
    public final TextView status;
    public final int index;

    public NotificationToggleListener(Settings settings, SwitchCompat toggle, TextView status, int index) {
        this.settings = settings;
        this.toggle = toggle;
        this.status = status;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The new value is the inverse of the switch's current state, so the text and the stored
        // flag always follow what the switch now shows.
        boolean enabled = !toggle.isChecked();
        toggle.setChecked(enabled);
        status.setText(enabled ? R.string.notification_active : R.string.notification_not_active);
        settings.prefs.putBoolean(StringCodec.decode(""), enabled);
    }
}
