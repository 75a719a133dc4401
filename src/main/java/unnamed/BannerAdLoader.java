/*
 * load needs a frame whose context is an Activity, since it casts that context to build the
 * AdManager that fills the frame.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

/** A banner in the given frame, for the frame's own screen. */
public class BannerAdLoader extends AdManager {
    public BannerAdLoader(Activity activity) {
        super(activity);
    }

    public static void load(FrameLayout container) {
        new AdManager((Activity) container.getContext()).loadBanner(container);
    }
}
