package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

public class UiUtils {
    public final Activity activity;

    public UiUtils(Activity activity) {
        this.activity = activity;
    }

    public static GradientDrawable shape(int radius, int strokeWidth, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }

    /** A pressed ripple over the view's rounded background. */
    public static void setRipple(View view, int radius, int strokeWidth, int fillColor) {
        view.setClickable(true);
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.GRAY),
                shape(radius, strokeWidth, Color.TRANSPARENT, fillColor), null));
    }

    public static void setStrokeBackground(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        view.setBackground(shape(radius, strokeWidth, strokeColor, fillColor));
    }

    /** Opens a link the config gives; an empty one opens nothing. */
    public static void openLink(Activity activity, String link) {
        if (link.isEmpty()) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
