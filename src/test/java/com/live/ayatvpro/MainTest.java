/*
 * Robolectric tests for the Main screen: its tabs and pager, the side drawer menu, list mode built
 * from a fetched JSON list, and the double-back exit. Data comes from the in-memory
 * FirebaseFirestore and, in list mode, from a local HttpServer. settle() idles the main looper
 * forty times with a real 10 ms sleep each time, so background loads can post their results.
 */
package com.live.ayatvpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.live.ayatvpro.Activities.Account.Account;
import com.live.ayatvpro.Activities.Favorites;
import com.live.ayatvpro.Activities.Main;
import com.live.ayatvpro.Activities.Settings;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;

import unnamed.MainPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void opensOnTheCalendarPageAndTabsSwitchPages() throws Exception {
        // A single "Matches" document, which the calendar page's list must show as its only row.
        FirebaseFirestore.getInstance().collection("Matches").add(new HashMap<>(Collections.singletonMap("", "Derby")));
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        settle();
        assertEquals(3, main.tabs.getTabCount());
        // On start the selected tab is the calendar page, and the pager is at index 0.
        assertEquals(main.getString(R.string.page_calendar), main.tabs.getTabAt(main.tabs.getSelectedTabPosition()).getText());
        assertEquals(0, main.pager.getCurrentItem());
        // Start-up records a messaging topic subscription and puts exactly one view into the
        // ad_view frame.
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.getInstance().topics.contains(""));
        assertEquals(1, ((android.widget.FrameLayout) main.findViewById(R.id.ad_view)).getChildCount());
        MainPagerAdapter.PageFragment page = MainPagerAdapter.shownPage(main);
        assertEquals(1, page.adapter.getItemCount());
        // Selecting tab 2 moves the pager to page 2 once the looper has settled.
        main.tabs.selectTab(main.tabs.getTabAt(2));
        settle();
        assertEquals(2, main.pager.getCurrentItem());
    }

    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // A one-element array lets the anonymous listener record the latest drawer state.
        int[] state = {-1};
        main.drawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                state[0] = newState;
            }
        });
        main.openDrawer.performClick();
        // Straight after the click the drawer is still animating, so the last state seen is
        // SETTLING, not open.
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING, state[0]);
        RecyclerView menu = main.drawer.findViewById(R.id.main_drawer_list_list);
        // Menu rows 0, 1 and 2 must open these screens in this order.
        Class<?>[] screens = {Favorites.class, Settings.class, Account.class};
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void listModeMakesOneTabPerPlaylist() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Three playlists served as JSON. List mode must make one tab and one pager page for each,
        // with each entry's value as the tab text.
        byte[] body = "[{\"\":\"Sports\"},{\"\":\"News\"},{\"\":\"Kids\"}]".getBytes(StandardCharsets.UTF_8);
        server.createContext("/lists.json", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            Main main = Robolectric.buildActivity(Main.class).setup().get();
            main.loadLists("http://127.0.0.1:" + server.getAddress().getPort() + "/lists.json");
            settle();
            assertEquals(3, main.tabs.getTabCount());
            assertEquals("News", main.tabs.getTabAt(1).getText());
            assertEquals(3, main.pager.getAdapter().getItemCount());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void backOnceWarnsAndTwiceLeaves() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // The first Back only shows the press-again toast. The second Back, with no time passing
        // in between, finishes the activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
