/*
 * Common AppCompat base for the app's screens, exposing its lifecycle and support fragment manager
 * to subclasses and helpers.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public class BaseActivity extends AppCompatActivity {
    public final Lifecycle lifecycleRegistry = getLifecycle();

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }
}
