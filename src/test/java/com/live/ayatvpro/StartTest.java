/*
 * Checks the app's entry flow under Robolectric against the stubbed Firebase and ads classes.
 * Splash must start StartScreen and finish on its own. StartScreen must keep its code page behind
 * a ticked terms box, and back must return to the terms. A code that is empty, or not found in
 * Firestore, must be refused with an error and no next screen.
 */
package com.live.ayatvpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.live.ayatvpro.Activities.Splash;
import com.live.ayatvpro.Activities.StartScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashMovesOnToStartScreenWhenTheConfigFetchFails() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next = null;
        // The hand-over may wait on background or posted work, so this idles the main looper and
        // sleeps 10 ms, up to 200 times (about 2 s); if nothing starts, next stays null and the
        // assert below throws.
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(StartScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void termsBoxGuardsTheCodePageAndBackReturnsToTheTerms() {
        StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();
        // StartScreen opens on the second page; back must show the first (terms) page and hide the
        // second.
        assertEquals(View.VISIBLE, start.secondPage.getVisibility());
        start.onBackPressed();
        assertEquals(View.VISIBLE, start.firstPage.getVisibility());
        assertEquals(View.GONE, start.secondPage.getVisibility());
        // With the box unticked, tapping set must leave the first page showing; only after ticking
        // does it switch pages.
        start.findViewById(R.id.set).performClick();
        assertEquals(View.VISIBLE, start.firstPage.getVisibility());
        start.termsCheck.setChecked(true);
        start.findViewById(R.id.set).performClick();
        assertEquals(View.GONE, start.firstPage.getVisibility());
        assertEquals(View.VISIBLE, start.secondPage.getVisibility());
    }

    @Test
    public void emptyOrUnknownCodeIsRefused() {
        // The Firestore stub keeps one static instance, so its collections are cleared to drop
        // data from earlier tests; with nothing stored, go must set an error.
        FirebaseFirestore.getInstance().collections.clear();
        StartScreen start = Robolectric.buildActivity(StartScreen.class).setup().get();
        start.goButton.performClick();
        assertNotNull(start.codeInput.getError());

        // Stores one document whose value differs from the code typed below, so the lookup has
        // data but no match.
        FirebaseFirestore.getInstance().collection("").add(new HashMap<>(Collections.singletonMap("", "some-other-code")));
        // Clears the earlier error so the next assert proves that the new click set one again.
        start.codeInput.setError(null);
        start.codeInput.setText("1234");
        start.goButton.performClick();
        // Task listeners added without an executor run on the main thread, so idling lets the
        // lookup's result arrive before the checks.
        ShadowLooper.idleMainLooper();
        assertNotNull(start.codeInput.getError());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
