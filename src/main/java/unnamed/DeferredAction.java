/*
 * Each run loads a new banner into the favorites screen's fav_adview frame through BannerAdLoader,
 * which needs that frame's context to be an Activity.
 */
package unnamed;

import android.widget.FrameLayout;

import com.live.ayatvpro.Activities.Favorites;
import com.live.ayatvpro.R;

/** Favorites' periodic banner refresh. */
public class DeferredAction implements Runnable {
    public final Favorites favorites;
    public final int index;

    public DeferredAction(Favorites favorites, int index) {
        this.favorites = favorites;
        this.index = index;
    }

    @Override
    public void run() {
        BannerAdLoader.load((FrameLayout) favorites.findViewById(R.id.fav_adview));
    }
}
