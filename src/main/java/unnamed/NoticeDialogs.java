/*
 * Shows an optional notice dialog from config values through a static method; an instance only
 * holds an activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/** The notice the server config may carry: a title, a message and a link to open. */
public class NoticeDialogs {
    public final Activity activity;

    public NoticeDialogs(Activity activity) {
        this.activity = activity;
    }

    public static AlertDialog show(Activity activity, String title, String message, String link, boolean cancelable) {
        // An empty message means there is no notice, so nothing is shown and null is returned;
        // callers must check for null.
        if (message.isEmpty()) return null;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, null);
        // Without a link the dialog has only Cancel; with one, OK opens the link in whatever app
        // handles a view intent.
        if (!link.isEmpty()) {
            builder.setPositiveButton(android.R.string.ok, (d, w) ->
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        }
        return builder.show();
    }
}
