/*
 * Scales the target view, which may differ from the view whose focus changed, up by a tenth on
 * focus and back to 1 when the focus leaves.
 */
package unnamed;

import android.view.View;

/** A server button grows a little while it has the focus (TV remotes). */
public class FocusListener implements View.OnFocusChangeListener {
    public final View target;
    public final int index;

    public FocusListener(View target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float scale = hasFocus ? 1.1f : 1f;
        target.setScaleX(scale);
        target.setScaleY(scale);
    }
}
