/*
 * Paints the status bar and the navigation bar black on the given activity's window.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;

/** The favourites screen's bars, black like its page. */
public class ScreenHelper {
    public static void setup(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.BLACK);
        activity.getWindow().setNavigationBarColor(Color.BLACK);
    }
}
