package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Loads the screens' ads over the ads SDK. */
public class AdManager {
    public final Activity activity;
    public final Prefs prefs;

    public AdManager(Activity activity) {
        this.activity = activity;
        this.prefs = new Prefs(activity);
    }

    /** An adaptive banner as wide as the screen, in the given frame. */
    public void loadBanner(FrameLayout container) {
        AdView adView = new AdView(activity);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (metrics.widthPixels / metrics.density)));
        adView.setAdUnitId(prefs.getString(StringCodec.decode(""), ""));
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
