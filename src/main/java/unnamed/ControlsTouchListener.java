/*
 * Tracks one gesture at a time from ACTION_DOWN, turning vertical distance into whole steps and
 * applying only the change since the last step to the volume or the window brightness. While a
 * swipe runs, the overlay's hide task is cancelled; it is posted again one second after the finger
 * lifts.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/**
 * Vertical swipes on the player: the right half sets the volume, the left half the brightness, one
 * step per `stepDp`; a tap goes on to the player view (controls shown or hidden).
 */
public class ControlsTouchListener implements View.OnTouchListener {
    public static final int BRIGHTNESS_STEPS = 15;
    public final ePlayer activity;
    public final GestureConfig config;
    public float startX, startY;
    /**
     * The steps already applied in the current gesture, reset on each ACTION_DOWN.
     */
    public int appliedSteps;
    public boolean swiping;

    public ControlsTouchListener(ePlayer activity, GestureConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                appliedSteps = 0;
                swiping = false;
                // Down is not consumed, so a plain tap still reaches the player view.
                return false;
            case MotionEvent.ACTION_MOVE:
                float stepPx = config.stepDp * view.getResources().getDisplayMetrics().density;
                // Example: stepDp 10 at density 3 gives 30 px, so moving up 95 px gives 3 steps,
                // negated when reversed; the cast truncates toward zero.
                int steps = (int) ((startY - event.getY()) / stepPx) * (config.reversed ? -1 : 1);
                if (steps == appliedSteps) return swiping;
                swiping = true;
                activity.mainHandler.removeCallbacks(config.hideTask);
                // The side comes from where the gesture began, not where the finger is now.
                if (startX > view.getWidth() / 2f) changeVolume(steps - appliedSteps);
                else changeBrightness(steps - appliedSteps);
                appliedSteps = steps;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) return false;
                activity.mainHandler.postDelayed(config.hideTask, 1000);
                return true;
        }
        return false;
    }

    public void changeVolume(int delta) {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume is clamped to 0..max, and the percentage divides by at least 1, so a zero
        // maximum cannot divide by zero.
        int volume = Math.max(0, Math.min(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC) + delta));
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        show(activity.volumeLayout, activity.volumeText, activity.volumeProgress, volume * 100 / Math.max(max, 1));
    }

    public void changeBrightness(int delta) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // A negative value means no brightness override is set, so 0.5 is used as the start.
        float current = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        // Each step is 1/15: 0.5 plus 2 steps gives about 0.633, shown as 63%; the result is kept
        // between 0.01 and 1.
        params.screenBrightness = Math.max(0.01f, Math.min(1f, current + delta / (float) BRIGHTNESS_STEPS));
        activity.getWindow().setAttributes(params);
        show(activity.brightnessLayout, activity.brightnessText, activity.brightnessProgress,
                Math.round(params.screenBrightness * 100));
    }

    public static void show(LinearLayout layout, TextView text, ProgressBar progress, int percent) {
        layout.setVisibility(View.VISIBLE);
        text.setText(percent + "%");
        progress.setProgress(percent);
    }
}
