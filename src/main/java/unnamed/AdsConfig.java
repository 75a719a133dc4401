/*
 * Static ads settings shared across classes; AdController fills them for the player.
 */
package unnamed;

import android.app.Activity;

/** The ads settings of the screen that shows ads now. */
public class AdsConfig {
    public static Activity activity;
    public static String bannerUnitId = "";
}
