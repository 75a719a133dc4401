/*
 * Holds only final fields set once in the constructor, so a config never changes after it is made;
 * a different step or direction needs a new instance.
 */
package unnamed;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** The player's swipe settings: what hides the bars after, how far (dp) one step is, and the direction. */
public class GestureConfig {
    public final ePlayer activity;
    public final Runnable hideTask;
    public final int stepDp;
    public final boolean reversed;

    public GestureConfig(ePlayer activity, Runnable hideTask, int stepDp, boolean reversed) {
        this.activity = activity;
        this.hideTask = hideTask;
        this.stepDp = stepDp;
        this.reversed = reversed;
    }
}
