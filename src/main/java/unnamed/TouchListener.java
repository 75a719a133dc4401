/*
 * Dims target to 60% opacity on ACTION_DOWN and sets it back to full on every other action,
 * including moves while the finger is still down.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** A server button dims while it is pressed; the click itself goes on. */
public class TouchListener implements View.OnTouchListener {
    public final View target;
    public final int index;

    public TouchListener(View target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        target.setAlpha(action == MotionEvent.ACTION_DOWN ? 0.6f : 1f);
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
