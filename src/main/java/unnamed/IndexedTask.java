package unnamed;

import android.widget.FrameLayout;

import com.live.ayatvpro.Activities.Settings;
import com.live.ayatvpro.R;

/** The screens' posted tasks, one case each. */
public class IndexedTask implements Runnable {
    public final Object owner;
    public final int index;

    public IndexedTask(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 8: { // Settings: the periodic banner refresh
                Settings settings = (Settings) owner;
                FrameLayout adView = settings.findViewById(R.id.ad_view);
                new AdManager(settings).loadBanner(adView);
                break;
            }
        }
    }
}
