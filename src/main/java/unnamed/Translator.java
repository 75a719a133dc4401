/*
 * Keeps text unless it is null or empty, so localize("", "Live") gives "Live"; activity plays no
 * part in the choice.
 */
package unnamed;

import android.app.Activity;

/** Texts that the config gives: the given one, or the fallback when the config has none. */
public class Translator {
    public final Activity activity;

    public Translator(Activity activity) {
        this.activity = activity;
    }

    public String localize(String text, String fallback) {
        return text == null || text.isEmpty() ? fallback : text;
    }
}
