/*
 * One listener class serves Settings' three buttons, told apart by index. The two choice buttons
 * share choose. It builds a dialog from string resources, stores the picked position and updates
 * the label beside the button.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.live.ayatvpro.Activities.Settings;
import com.live.ayatvpro.R;

/** Settings' buttons: 0 back, 1 language choice, 2 players-count choice. */
public class SettingsClickListener implements View.OnClickListener {
    /**
     * The offsets passed to choose map positions to stored values: LANGUAGES stores its position
     * as it is, while PLAYERS adds 1, so the third players entry (which is 2) stores 3.
     */
    public static final int[] LANGUAGES = {R.string.system_language, R.string.lang_english, R.string.lang_arabic};
    public static final int[] PLAYERS = {R.string.player_1, R.string.players_2, R.string.players_3, R.string.players_4};
    public final Settings settings;
    public final int index;

    public SettingsClickListener(Settings settings, int index) {
        this.settings = settings;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                settings.finish();
                break;
            case 1:
                choose(R.string.language, LANGUAGES, 0, (TextView) settings.findViewById(R.id.lang_selected));
                break;
            case 2:
                choose(R.string.players, PLAYERS, 1, (TextView) settings.findViewById(R.id.enable_multi_player_selected));
                break;
        }
    }

    /** A single-choice list; the pick is stored (as its index plus the first stored value) and shown. */
    public void choose(int title, int[] labels, int first, TextView selected) {
        // Labels are resolved to text here because setItems takes CharSequences, not resource ids.
        CharSequence[] items = new CharSequence[labels.length];
        for (int i = 0; i < labels.length; i++) items[i] = settings.getString(labels[i]);
        // Kept on settings.dialog, so the screen holds a reference to the open dialog.
        settings.dialog = new AlertDialog.Builder(settings)
                .setTitle(title)
                .setItems(items, (dialog, which) -> {
                    settings.getSharedPreferences(StringCodec.decode(""), Context.MODE_PRIVATE).edit()
                            .putInt(StringCodec.decode(""), which + first).apply();
                    // The label is set from the same resource id as the list item, so it shows
                    // exactly the picked item's text.
                    selected.setText(labels[which]);
                })
                .show();
    }
}
