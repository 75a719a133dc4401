package unnamed;

import android.app.Activity;

/** The player's closing transition. */
public class ScreenTracker extends Transitions {
    public static void track(Activity activity, String name) {
        apply(activity, name);
    }
}
