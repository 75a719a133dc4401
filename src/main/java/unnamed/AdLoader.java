/*
 * Calls onAdClosed straight away, so the player's after-ad path always runs at once.
 */
package unnamed;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The interstitial ad shown before the web player; the ads stand-in shows none, so it closes at once. */
public class AdLoader {
    public static void load(ePlayer activity, PlayerCallbacks callbacks) {
        callbacks.onAdClosed();
    }
}
