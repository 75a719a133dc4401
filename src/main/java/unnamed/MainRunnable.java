/*
 * Runs Main's start-up work by index. Index 1 gives both cached collections new empty lists, so
 * the next load fills them from scratch; replacing the lists rather than clearing them leaves any
 * list a screen still holds unchanged. Other indices do nothing.
 */
package unnamed;

import com.live.ayatvpro.Activities.Main;

/** Main's start work off the main thread: 1 a fresh start of the kept lists. */
public class MainRunnable implements Runnable {
    public final Main main;
    public final int index;

    public MainRunnable(Main main, int index) {
        this.main = main;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 1) {
            ListsCache.primaryLists = new java.util.ArrayList<>();
            ListsCache.secondaryLists = new java.util.ArrayList<>();
        }
    }
}
