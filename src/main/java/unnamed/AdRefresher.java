/*
 * Starts the inherited periodic task with the given activity, handler and banner-refresh runnable.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

/** The periodic banner refresh of the account and list screens. */
public class AdRefresher extends PeriodicTask {
    public void setup(Activity activity, Handler handler, Runnable task) {
        init(activity, handler, task);
    }
}
