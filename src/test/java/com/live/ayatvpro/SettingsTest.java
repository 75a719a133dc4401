/*
 * Drives the Settings activity under Robolectric and checks its two choices: the player count,
 * picked from a list dialog, and the notification switch, toggled by tapping its row. The first
 * test changes both choices, then recreates the activity through the same controller and expects
 * both to come back along with the matching status text. The second test starts from the defaults
 * (first player option, notifications off), taps the row twice to return to off, and checks that
 * the back view finishes the activity.
 */
package com.live.ayatvpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.live.ayatvpro.Activities.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void choicesAreStoredAndShownAgain() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be clicked; the controller is kept so recreate() can rebuild the same activity
        // later.
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        Settings settings = controller.get();
        TextView players = settings.findViewById(R.id.enable_multi_player_selected);
        assertEquals(settings.getString(R.string.player_1), players.getText().toString());

        settings.findViewById(R.id.players_parent).performClick();
        // getLatestDialog gives the last dialog shown, so the row click must open an AlertDialog;
        // clickOnItem(1) picks the second entry (zero-based), which must read players_2.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        org.robolectric.Shadows.shadowOf(dialog).clickOnItem(1);
        // Runs whatever the click posted to the main looper, so the label is updated before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals(settings.getString(R.string.players_2), players.getText().toString());

        settings.findViewById(R.id.enable_notifications_parent).performClick();
        // One tap on the row, not on the switch itself, must turn the switch on.
        assertTrue(((SwitchCompat) settings.findViewById(R.id.enable_notifications)).isChecked());

        // recreate() destroys and rebuilds the activity; the new instance must show both choices
        // and the active status with no further taps.
        Settings again = controller.recreate().get();
        assertEquals(again.getString(R.string.players_2),
                ((TextView) again.findViewById(R.id.enable_multi_player_selected)).getText().toString());
        assertTrue(((SwitchCompat) again.findViewById(R.id.enable_notifications)).isChecked());
        assertEquals(again.getString(R.string.notification_active),
                ((TextView) again.findViewById(R.id.enable_notification_status)).getText().toString());
    }

    @Test
    public void notificationsToggleBackOffAndBackCloses() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        TextView status = settings.findViewById(R.id.enable_notification_status);
        assertEquals(settings.getString(R.string.notification_not_active), status.getText().toString());
        settings.findViewById(R.id.enable_notifications_parent).performClick();
        // The second tap must undo the first, so the row toggles rather than only turning on;
        // status and switch both read off again.
        settings.findViewById(R.id.enable_notifications_parent).performClick();
        assertEquals(settings.getString(R.string.notification_not_active), status.getText().toString());
        assertEquals(false, ((SwitchCompat) settings.findViewById(R.id.enable_notifications)).isChecked());
        settings.findViewById(R.id.settings_back).performClick();
        // isFinishing is true once finish() has been called, so the back view's click must end the
        // activity.
        assertTrue(settings.isFinishing());
    }
}
