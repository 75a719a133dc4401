/*
 * Runs the inherited integrity check against the given activity when a list screen attaches.
 */
package unnamed;

import android.app.Activity;

/** The list screens' integrity check (IntegrityCheck's). */
public class ActivityHooks extends IntegrityCheck {
    public static void attach(Activity activity) {
        check(activity);
    }
}
