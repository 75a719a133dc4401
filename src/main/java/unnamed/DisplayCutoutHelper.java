/*
 * Sets short-edges cutout mode on the given params; it takes effect once those params are applied
 * to a window.
 */
package unnamed;

import android.view.WindowManager;

/** Lets the player draw beside a display cutout. */
public class DisplayCutoutHelper {
    public static void apply(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
