/*
 * Builds GradientDrawable backgrounds for views and tabs: plain rounded and stroked shapes, grey
 * ripples, and per-corner radii. It can also open a view link and show toasts on the activity it
 * holds. Most static helpers build their rectangle through shape(), with one radius for all
 * corners. setCornerBackground builds its own drawable with separate corner radii. The instance
 * methods use the activity given to the constructor.
 */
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
import android.widget.Toast;

import com.google.android.material.tabs.TabLayout;

public class UiUtils {
    public final Activity activity;

    public UiUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * All sizes are raw pixels, as GradientDrawable takes them, not dp.
     */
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
        // The shape is the ripple's content, so it also shows when the view is not pressed. Its
        // stroke is transparent, so strokeWidth only adds an invisible border. With a null mask,
        // the grey ripple is clipped to that content.
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(Color.GRAY),
                shape(radius, strokeWidth, Color.TRANSPARENT, fillColor), null));
    }

    public static void setStrokeBackground(View view, int radius, int strokeWidth, int strokeColor, int fillColor) {
        view.setBackground(shape(radius, strokeWidth, strokeColor, fillColor));
    }

    /** Opens a link the config gives; an empty one opens nothing. */
    public static void openLink(Activity activity, String link) {
        // The link must not be null. An empty link returns before Uri.parse.
        if (link.isEmpty()) return;
        try {
            // When no app can view the link, the ActivityNotFoundException is swallowed and the
            // call does nothing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** A key of the lists' data, as the data names it. */
    public static String mapKey(String key) {
        // Returns its argument unchanged.
        return key;
    }

    /** Rounded top corners (top-left, top-right, bottom-right, bottom-left radii) over a colour. */
    public static void setCornerBackground(View view, int topLeft, int topRight, int bottomRight, int bottomLeft, int color) {
        GradientDrawable drawable = new GradientDrawable();
        // Radii come as x,y pairs for each corner, clockwise from top-left, so each value is
        // written twice. For example, (20, 20, 0, 0) rounds only the top edge.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    public static void setRoundedBackground(View view, int radius, int fillColor, int strokeColor) {
        // The stroke width is fixed at 2 pixels. The fill colour comes before the stroke colour
        // here, which is the reverse of shape()'s argument order.
        view.setBackground(shape(radius, 2, strokeColor, fillColor));
    }

    public static void setTabTouchEffect(TabLayout.TabView view) {
        // The white shape with a 10-pixel radius is the ripple's mask, not its content. The tab's
        // own background therefore stays, and the grey ripple is clipped to rounded corners.
        view.setForeground(new RippleDrawable(ColorStateList.valueOf(Color.GRAY), null, shape(10, 0, 0, Color.WHITE)));
    }

    /** A playlist tab: white text, room around it. */
    public void styleTab(TabLayout.TabView view) {
        // Sets 24 pixels of padding on each side and none on top or bottom, then adds the ripple
        // foreground. No text colour is set here.
        view.setPadding(24, 0, 24, 0);
        setTabTouchEffect(view);
    }

    public void showToast(String message) {
        // Shows even an empty message, unlike UiHelper.showMessage.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
