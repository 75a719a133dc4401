/*
 * Runs the task, then reposts itself on the handler every sixty seconds while its activity lives.
 * init must be called before the first post, because run reads its fields.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

/** Runs a task now and again every minute while its screen is open (the ads refresh). */
public class PeriodicTask implements Runnable {
    public static final long PERIOD_MS = 60_000;
    public Activity activity;
    public Handler handler;
    public Runnable task;

    public void init(Activity activity, Handler handler, Runnable task) {
        this.activity = activity;
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        // The loop ends without removing callbacks: the last post simply returns and posts nothing
        // again.
        if (activity.isFinishing() || activity.isDestroyed()) return;
        task.run();
        handler.postDelayed(this, PERIOD_MS);
    }
}
