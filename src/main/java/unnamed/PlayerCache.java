/*
 * Holds one shared set of untyped player references so the player screen and its overlay can hand
 * them over; callers cast them on reading.
 */
package unnamed;

/** The player handed over between the player screen and its overlay window. */
public class PlayerCache {
    private static final PlayerCache INSTANCE = new PlayerCache();
    public Object windowManager;
    public Object overlayView;
    public Object player;
    public Object urls;
    public Object sink;
    public Object state;
    public Object servers;
    /**
     * -1 means no index is set, and clear resets the field to it.
     */
    public int index = -1;

    public static PlayerCache get() {
        return INSTANCE;
    }

    /**
     * clear leaves windowManager and overlayView set, so the overlay's window references outlive a
     * clear.
     */
    public void clear() {
        player = null;
        urls = null;
        sink = null;
        state = null;
        servers = null;
        index = -1;
    }
}
