/*
 * Uses immersive-sticky mode, so bars swiped into view hide again on their own. The layout flags
 * let content draw under the bars, so it does not shift when they appear.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Full screen: the status and navigation bars hidden until swiped in. */
public class SystemBarsHelper {
    public static void hide(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }
}
