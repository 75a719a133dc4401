/*
 * Finds the launcher activity through the package manager, then repeats three steps: build that
 * activity, poll for an activity it starts, and follow that intent. The last screen reached has
 * its view tree walked depth-first by print(), which prints the text of each visible TextView.
 */
package com.live.ayatvpro;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher would, under Robolectric: the manifest's launcher activity, then
 * each screen it opens, for a few seconds; prints the screen reached and its visible texts.
 * Run with `mvn test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) throws if this package declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity screen = null;
        // Stops after five hops or when a screen starts nothing, so screens that keep opening one
        // another cannot loop forever.
        for (int hop = 0; hop < 5 && intent != null; hop++) {
            // The class named in the intent is loaded by reflection and must be an Activity, or
            // asSubclass throws.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            System.out.println("opened " + screen.getClass().getSimpleName());
            intent = null;
            // 300 polls of 10 ms give each screen about three seconds. The real sleeps let
            // background threads finish while idling runs the results they post.
            for (int i = 0; i < 300 && intent == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
                intent = shadowOf(screen).getNextStartedActivity();
            }
        }
        System.out.println("screen reached: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Non-empty text prints as it is. An empty field prints its hint in brackets, and a
            // field with neither prints nothing.
            if (text.getText().length() > 0) System.out.println("  " + text.getText());
            else if (text.getHint() != null) System.out.println("  [" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
