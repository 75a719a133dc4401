/*
 * A static holder of the latest registered activity; each check overwrites it.
 */
package unnamed;

import android.app.Activity;

/** Notes the screen the user is on now (the session's current screen). */
public class SessionCheck {
    public static Activity current;

    public static void check(Activity activity) {
        current = activity;
    }
}
