/*
 * A Handler-driven poll that reposts itself, gated by the stop flag and the retry's count.
 */
package unnamed;

import android.os.Handler;

/** Runs its retry every `interval` seconds until stopped or the retry's count is used up. */
public class PollTask implements Runnable {
    public final Handler handler;
    public final int interval;
    public RetryTask retry;
    public int runs;
    public boolean stop;

    public PollTask(Handler handler, int interval) {
        this.handler = handler;
        this.interval = interval;
    }

    @Override
    public void run() {
        // retry must be set before the first run because its count is read here. The first run
        // only schedules, so with count 3 the retry fires on runs two and three and the fourth
        // call returns.
        if (stop || runs >= retry.count) return;
        if (runs > 0) retry.run();
        runs++;
        handler.postDelayed(this, interval * 1000L);
    }
}
