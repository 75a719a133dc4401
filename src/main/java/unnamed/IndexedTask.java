/*
 * Dispatches posted work by index and casts the owner to the type that case expects. Case 9 needs
 * a StartupProcess owner and case 8 a Settings owner, so a mismatched owner throws
 * ClassCastException. Any other index does nothing.
 */
package unnamed;

import android.content.Intent;
import android.widget.FrameLayout;

import com.live.ayatvpro.Activities.Main;

import com.live.ayatvpro.Activities.Settings;
import com.live.ayatvpro.Activities.Splash;
import com.live.ayatvpro.Activities.StartScreen;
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
            case 9: { // Splash: on to StartScreen, or to Main when a checked code is stored
                Splash splash = ((StartupProcess) owner).activity;
                String code = StartupProcess.checkedCode(splash);
                splash.startActivity(code.isEmpty() ? new Intent(splash, StartScreen.class)
                        : new Intent(splash, Main.class).putExtra(StringCodec.decode(""), code));
                // finish follows the start at once, so the splash leaves the back stack and back
                // does not return to it.
                splash.finish();
                Transitions.apply(splash, StringCodec.decode(""));
                break;
            }
            case 8: { // Settings: the periodic banner refresh
                Settings settings = (Settings) owner;
                FrameLayout adView = settings.findViewById(R.id.ad_view);
                // A new AdManager is made on each run, so each periodic tick loads a fresh banner
                // into the same container.
                new AdManager(settings).loadBanner(adView);
                break;
            }
        }
    }
}
