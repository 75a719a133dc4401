/*
 * Robolectric tests for the list and favourites screens. Lists come either from the in-memory
 * Firestore or from a local HTTP server that answers each path from the pages map. open() starts
 * AllLists with a source extra, and settle() pumps the main looper with real sleeps so that
 * network loads arrive before the asserts. pullToRefresh() calls the refresh listener directly.
 * Firestore collections are cleared before each test, and the server is stopped after it.
 */
package com.live.ayatvpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.firestore.FirebaseFirestore;
import com.live.ayatvpro.Activities.AllLists;
import com.live.ayatvpro.Activities.Favorites;
import com.live.ayatvpro.Activities.mDetails;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.FavoritesStore;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    HttpServer server;
    String base;
    /**
     * Concurrent because the server's handler threads read it while the test thread writes it. A
     * path with no entry answers 404.
     */
    final Map<String, String> pages = new ConcurrentHashMap<>();

    @Before
    public void serve() throws Exception {
        // Port 0 takes any free port, which is read back into base once the server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String page = pages.get(exchange.getRequestURI().getPath());
            byte[] body = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which is used for the 404. A 200
            // sends the exact byte count.
            exchange.sendResponseHeaders(page == null ? 404 : 200, page == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Without this, documents added by an earlier test would add to the item counts.
        FirebaseFirestore.getInstance().collections.clear();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    static Map<String, Object> doc(Object value) {
        // singletonMap is immutable, so it is copied into a HashMap to give a map that can be
        // changed.
        return new HashMap<>(Collections.singletonMap("", value));
    }

    static HashMap<String, Object> item(String name) {
        return new HashMap<>(Collections.singletonMap("", name));
    }

    static AllLists open(String source) {
        AllLists lists = Robolectric.buildActivity(AllLists.class,
                new Intent(RuntimeEnvironment.getApplication(), AllLists.class).putExtra("", source)).setup().get();
        settle();
        return lists;
    }

    static void settle() {
        // 40 rounds of 10 ms give worker threads about 400 ms of real time, and the main-thread
        // work they post runs between rounds.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void pullToRefresh(AllLists lists) throws Exception {
        // Reads SwipeRefreshLayout's private mListener field by reflection and calls onRefresh on
        // it, as a pull would, without any touch events.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(lists.refreshLayout)).onRefresh();
        settle();
    }

    @Test
    public void collectionItemsShowAndSearchNarrowsThem() {
        // One document holds two items and the other holds one, so the screen must combine them
        // into 3 rows.
        FirebaseFirestore.getInstance().collection("sports").add(doc(List.of(item("Alpha One"), item("Beta Two"))));
        FirebaseFirestore.getInstance().collection("sports").add(doc(List.of(item("Gamma Three"))));
        AllLists lists = open("sports");
        assertEquals(3, lists.adapter.getItemCount());
        assertEquals(3, lists.items.size());
        assertEquals(View.VISIBLE, lists.recyclerView.getVisibility());
        // The query is lower case and still keeps "Alpha One", so the filter ignores case and
        // narrows 3 rows to 1.
        lists.searchView.setQuery("alpha", false);
        assertEquals(1, lists.adapter.getItemCount());
        assertEquals("Alpha One", lists.items.get(0).get(""));
    }

    @Test
    public void linkedListShowsAndPullToRefreshReloadsIt() throws Exception {
        pages.put("/list.json", "[{\"\":\"One\"},{\"\":\"Two\"}]");
        // Here the document's value is a link, so the screen fetches the JSON at it, which gives 2
        // rows at first.
        FirebaseFirestore.getInstance().collection("remote").add(doc(base + "/list.json"));
        AllLists lists = open("remote");
        assertEquals(2, lists.adapter.getItemCount());
        // The page under the same path is replaced, so only a refetch on refresh can raise the
        // count from 2 to 3.
        pages.put("/list.json", "[{\"\":\"One\"},{\"\":\"Two\"},{\"\":\"Three\"}]");
        pullToRefresh(lists);
        assertEquals(3, lists.adapter.getItemCount());
    }

    @Test
    public void singleDetailsEntryOpensTheDetailsScreen() throws Exception {
        // One entry whose value is itself a JSON object string that carries the title.
        pages.put("/one.json", "[{\"\":\"{\\\"\\\":\\\"Final tonight\\\"}\"}]");
        AllLists lists = open(base + "/one.json");
        // After the first open the empty view shows. After a refresh, the started activity is
        // mDetails, showing the entry's title.
        assertEquals(View.VISIBLE, lists.emptyView.getVisibility());
        pullToRefresh(lists);
        Intent next = shadowOf(lists).getNextStartedActivity();
        assertEquals(mDetails.class.getName(), next.getComponent().getClassName());
        mDetails details = Robolectric.buildActivity(mDetails.class, next).setup().get();
        assertEquals("Final tonight", ((TextView) details.findViewById(R.id.details_title)).getText().toString());
    }

    @Test
    public void failedLoadShowsTheEmptyViewAndBackWalksTheHistory() throws Exception {
        // Nothing is served at this path, so the load gets a 404, the empty view shows and the
        // progress bar is hidden.
        AllLists lists = open(base + "/missing.json");
        pullToRefresh(lists);
        assertEquals(View.VISIBLE, lists.emptyView.getVisibility());
        assertEquals(View.GONE, lists.progressBar.getVisibility());

        // root.json has a link entry, a plain entry and "next", and inner.json has four entries
        // ending in "next". The counts below, 2 and 3, show that the screen leaves out one entry
        // of each page.
        pages.put("/root.json", "[{\"\":\"" + base + "/inner.json\"},{\"\":\"Other\"},{\"\":\"next\"}]");
        pages.put("/inner.json", "[{\"\":\"A\"},{\"\":\"B\"},{\"\":\"C\"},{\"\":\"next\"}]");
        // Both fields are set, so the refresh loads root.json and back navigation treats it as the
        // root.
        lists.source = base + "/root.json";
        lists.rootSource = lists.source;
        pullToRefresh(lists);
        assertEquals(2, lists.adapter.getItemCount());
        // Opening the link entry loads inner.json in place (3 rows). Back returns to root (2
        // rows), and a second Back at the root finishes the activity.
        lists.adapter.openItem(lists.items.get(0));
        settle();
        assertEquals(3, lists.adapter.getItemCount());
        lists.onBackPressed();
        settle();
        assertEquals(2, lists.adapter.getItemCount());
        lists.onBackPressed();
        assertTrue(lists.isFinishing());
    }

    @Test
    public void favoritesShowTheStoredFavorites() {
        FavoritesStore.bind(RuntimeEnvironment.getApplication());
        FavoritesStore.add(item("Channel A"));
        FavoritesStore.add(item("Channel B"));
        ActivityController<Favorites> controller = Robolectric.buildActivity(Favorites.class).setup();
        Favorites favorites = controller.get();
        assertEquals(2, favorites.recyclerView.getAdapter().getItemCount());

        // Measure and layout are done by hand so that RecyclerView creates the child views that
        // get long-clicked.
        favorites.recyclerView.measure(0, 0);
        favorites.recyclerView.layout(0, 0, 1000, 1000);
        favorites.recyclerView.getChildAt(0).performLongClick();
        // The long-press menu holds a single item, the remove entry.
        ShadowAlertDialog menu = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals(Collections.singletonList(favorites.getString(R.string.remove_favorite)),
                Arrays.asList(menu.getItems()));
        menu.clickOnItem(0);
        // Recreating the activity reads the store again, which shows the removal was saved: one
        // row is left, Channel B.
        favorites = controller.recreate().get();
        assertEquals(1, favorites.recyclerView.getAdapter().getItemCount());
        assertEquals(Collections.singletonList(item("Channel B")), FavoritesStore.getAll());
        favorites.findViewById(R.id.fav_back).performClick();
        assertTrue(favorites.isFinishing());
    }
}
