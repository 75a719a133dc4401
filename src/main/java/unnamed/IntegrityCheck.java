/*
 * A stateless static hook with an empty body; calling it changes nothing and returns at once.
 */
package unnamed;

import android.app.Activity;

/** The screens' integrity check. It has no rule, so it passes every screen. */
public class IntegrityCheck {
    public static void check(Activity activity) {
    }
}
