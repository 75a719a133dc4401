/*
 * Wraps the Splash activity for start-up. It also reads and writes the checked code in a private
 * settings file of its own.
 */
package unnamed;

import android.content.Context;

import com.live.ayatvpro.Activities.Splash;

/**
 * The start-up: the splash screen it runs on, and the code that StartScreen's check let in (kept
 * apart from the other settings, so that only a passed check opens Main at the next start).
 */
public class StartupProcess {
    public static final String ACCESS = "access";
    public final Splash activity;

    public StartupProcess(Splash activity) {
        this.activity = activity;
    }

    public static void storeCheckedCode(Context context, String code) {
        // The file and the key share the name ACCESS; apply writes asynchronously.
        context.getSharedPreferences(ACCESS, Context.MODE_PRIVATE).edit().putString(ACCESS, code).apply();
    }

    public static String checkedCode(Context context) {
        // Gives empty text when no code has ever been stored.
        return context.getSharedPreferences(ACCESS, Context.MODE_PRIVATE).getString(ACCESS, "");
    }
}
