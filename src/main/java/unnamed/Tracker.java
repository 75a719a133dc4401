package unnamed;

import android.app.Activity;

/** The account screen's closing transition. */
public class Tracker extends Transitions {
    public static void track(Activity activity, String name) {
        apply(activity, name);
    }
}
