/*
 * Wraps a refresh task so that RefreshCenter.activeIndex names the task now running. The index is
 * set before the body runs, so the task itself can read it.
 */
package unnamed;

/** A refresh task posted through RefreshCenter (21 the tab task, 22 the main task). */
public class PostedTask implements Runnable {
    public final Runnable task;
    public final int index;

    public PostedTask(Runnable task, int index) {
        this.task = task;
        this.index = index;
    }

    @Override
    public void run() {
        RefreshCenter.activeIndex = index;
        task.run();
    }
}
