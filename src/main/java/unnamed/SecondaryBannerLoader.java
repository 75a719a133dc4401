/*
 * Adds nothing to BannerAdLoader; only the type differs, which keeps this network's loader
 * separate.
 */
package unnamed;

import android.app.Activity;

/** The banner of the player's third ads network: loaded as BannerAdLoader does. */
public class SecondaryBannerLoader extends BannerAdLoader {
    public SecondaryBannerLoader(Activity activity) {
        super(activity);
    }
}
