/*
 * Reloads the ePlayer stream when there is no player or the player holds an error; count caps how
 * many times PollTask calls it.
 */
package unnamed;

import com.live.ayatvpro.Ui.Activities.ePlayer;

/** One retry of the player: a stream that is not playing is loaded again. */
public class RetryTask implements Runnable {
    public final ePlayer activity;
    public final int count;

    public RetryTask(ePlayer activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        if (activity.player == null || activity.player.getPlayerError() != null) activity.loadStream();
    }
}
