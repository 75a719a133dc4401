/*
 * Robolectric tests for the Account sign-in screen, run against a FirebaseAuth whose accounts map
 * the tests fill directly. login() builds a fresh screen, types the email and password, clicks log
 * in and idles the main looper before returning it. The @After hook clears the accounts and resets
 * f, so no sign-in carries into the next test.
 */
package com.live.ayatvpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.live.ayatvpro.Activities.Account.Account;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @After
    public void signOut() {
        FirebaseAuth.getInstance().f = null;
        FirebaseAuth.getInstance().accounts.clear();
    }

    static Account login(String email, String password) {
        Account account = Robolectric.buildActivity(Account.class).setup().get();
        account.emailInput.setText(email);
        account.passwordInput.setText(password);
        account.loginButton.performClick();
        // Runs the work posted to the main thread, so that the sign-in result has been applied
        // when the asserts run.
        ShadowLooper.idleMainLooper();
        return account;
    }

    @Test
    public void knownAccountSignsInAndShowsTheLoggedInView() {
        FirebaseAuth.getInstance().accounts.put("fan@example.com", "secret");
        Account account = login("fan@example.com", "secret");
        assertEquals(View.VISIBLE, account.loggedInLayout.getVisibility());
        assertEquals(View.GONE, account.loginCard.getVisibility());
        // A second, newly built screen also opens on the logged-in view, so the sign-in lasts
        // beyond the first activity.
        Account again = Robolectric.buildActivity(Account.class).setup().get();
        assertEquals(View.VISIBLE, again.loggedInLayout.getVisibility());
    }

    @Test
    public void wrongPasswordOrEmptyEmailIsRefused() {
        FirebaseAuth.getInstance().accounts.put("fan@example.com", "secret");
        Account wrong = login("fan@example.com", "guess");
        assertEquals(View.VISIBLE, wrong.loginCard.getVisibility());
        // After a wrong password, f stays null and the login card is still shown.
        assertNull(FirebaseAuth.getInstance().f);
        Account empty = login("", "secret");
        // With an empty email, the email input carries an error and the login card stays visible.
        assertNotNull(empty.emailInput.getError());
        assertEquals(View.VISIBLE, empty.loginCard.getVisibility());
    }
}
