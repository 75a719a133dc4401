/*
 * Holds Main's refresh state in statics: one main-looper Handler and the two tasks that PostedTask
 * wraps.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Main's refresh tasks: the tab one and the main one, posted on the main looper. */
public class RefreshCenter {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays -1 until a PostedTask runs and overwrites it with its own index.
     */
    public static int activeIndex = -1;
    public static int pendingIndex = -1;
    public static Runnable tabTask;
    public static Runnable mainTask;
}
