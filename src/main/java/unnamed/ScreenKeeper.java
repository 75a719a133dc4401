/*
 * Keeps the screen from sleeping while the given activity's window is shown.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenKeeper {
    public static void keepOn(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
