/*
 * Registers a list screen by passing it to the inherited check.
 */
package unnamed;

import android.app.Activity;

/** The list screens' session note (SessionCheck's). */
public class SessionHelper extends SessionCheck {
    public static void register(Activity activity) {
        check(activity);
    }
}
