/*
 * Resets the adapters' shared static click position to 0, so openList receives 0 until a new
 * click.
 */
package unnamed;

/** Where the lists were left: cleared when the list screen closes. */
public class NavigationState {
    public static void reset() {
        ItemsAdapter.savedPosition = 0;
    }
}
