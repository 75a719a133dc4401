/*
 * Applies the platform's fade in and fade out; name does not change the animation.
 */
package unnamed;

import android.app.Activity;

/** The screen change animation when a screen opens another or closes. */
public class Transitions {
    public static void apply(Activity activity, String name) {
        // This only takes effect right after a startActivity or finish call.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
