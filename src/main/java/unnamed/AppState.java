/*
 * One static flag shared between Main and the screens it opens.
 */
package unnamed;

/** Whether a screen that Main opened is in front (Main clears it when it comes back). */
public class AppState {
    public static boolean active;
}
