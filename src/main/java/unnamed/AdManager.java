/*
 * Base ad loader bound to one activity, whose stored preferences supply the banner unit id.
 * loadBanner sizes an adaptive banner to the screen width and swaps it into a frame. loadNative
 * clears a template and hides its container.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/** Loads the screens' ads over the ads SDK. */
public class AdManager {
    public final Activity activity;
    public Prefs prefs;

    public AdManager(Activity activity) {
        this.activity = activity;
        this.prefs = new Prefs(activity);
    }

    /** An adaptive banner as wide as the screen, in the given frame. */
    public void loadBanner(FrameLayout container) {
        AdView adView = new AdView(activity);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The width is given in dp: for example, 1080 px at density 2.75 gives 392 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (metrics.widthPixels / metrics.density)));
        adView.setAdUnitId(prefs.getString(StringCodec.decode(""), ""));
        // Clearing first keeps one banner per frame when a screen reloads it periodically.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** A native ad in the template; the ads SDK has none to give, so the space stays hidden. */
    public void loadNative(LinearLayout container, TemplateView template) {
        template.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
