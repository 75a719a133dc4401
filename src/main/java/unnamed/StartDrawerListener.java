/*
 * Reuses MainDrawerListener for StartScreen's drawer, passing the screen up unchanged.
 */
package unnamed;

import com.live.ayatvpro.Activities.StartScreen;

/** StartScreen's drawer: as Main's, it takes the focus when opened. */
public class StartDrawerListener extends MainDrawerListener {
    public StartDrawerListener(StartScreen screen) {
        super(screen);
    }
}
