/*
 * An end hook for the splash icon's ObjectAnimator that forces full opacity, whatever value the
 * animation stopped at.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/** The splash icon's animation: at its end the icon stays fully shown. */
public class SplashAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast means the listener may only be attached to ObjectAnimators; a target that is
        // not a View is left alone.
        Object target = ((ObjectAnimator) animation).getTarget();
        if (target instanceof View) ((View) target).setAlpha(1f);
    }
}
