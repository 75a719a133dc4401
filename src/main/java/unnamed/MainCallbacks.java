/*
 * Loads a banner into Main's ad container whenever it runs. A successful consent update is one
 * more trigger for the same load, so the first banner can wait until consent information is known.
 */
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.internal.consent_sdk.zzl;
import com.live.ayatvpro.Activities.Main;
import com.live.ayatvpro.R;

/** Main's periodic and refresh task (the banner loaded again) and the consent answer (then the banner). */
public class MainCallbacks implements Runnable, zzl.SuccessListener {
    public final Main main;

    public MainCallbacks(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        // A new AdManager on each run makes every refresh an independent load into the same
        // container.
        new AdManager(main).loadBanner((FrameLayout) main.findViewById(R.id.ad_view));
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        run();
    }
}
