/*
 * Reads the player screen's banner unit id and ad network number from stored preferences when
 * built, and publishes the player as the current ads activity in AdsConfig. release empties and
 * hides the player's ad frame.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.live.ayatvpro.R;
import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The player screen's ads: which network serves its banner, and their release when it closes. */
public class AdController extends AdManager {
    public final int network;

    public AdController(ePlayer activity) {
        super(activity);
        prefs = new PrefsHelper(activity);
        AdsConfig.activity = activity;
        AdsConfig.bannerUnitId = prefs.getString(StringCodec.decode(""), "");
        int stored;
        try {
            // A missing or non-numeric stored value falls back to network 0.
            stored = Integer.parseInt(prefs.getString(StringCodec.decode(""), "0"));
        } catch (NumberFormatException e) {
            stored = 0;
        }
        network = stored;
    }

    public void release() {
        FrameLayout container = activity.findViewById(R.id.ad_view);
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
