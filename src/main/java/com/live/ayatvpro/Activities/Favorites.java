/*
 * Shows stored favorites in a grid through the shared ItemsAdapter. It reads them from
 * FavoritesStore on create and again on every configuration change. Setup styles the root layout,
 * wires the back button, loads a banner and posts an AdRefresher on the main-thread handler. Any
 * exception during setup is printed and leaves the screen partly built. Back always finishes with
 * a transition.
 */
package com.live.ayatvpro.Activities;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.ayatvpro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityHooks;
import unnamed.AdRefresher;
import unnamed.AppUtils;
import unnamed.BannerAdLoader;
import unnamed.BaseActivity;
import unnamed.ClickAction;
import unnamed.DeferredAction;
import unnamed.FavoritesStore;
import unnamed.ItemsAdapter;
import unnamed.ScreenHelper;
import unnamed.SessionHelper;
import unnamed.StringDecoder;
import unnamed.Transitions;
import unnamed.UiUtils;

public class Favorites extends BaseActivity {

    public RecyclerView recyclerView;
    public ItemsAdapter adapter;
    public AppUtils utils;
    public AlertDialog dialog;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.favorites);
        utils = new AppUtils(this);
        BannerAdLoader adBanner= new BannerAdLoader(this);
        adapter = new ItemsAdapter(this);
        dialog = new AlertDialog.Builder(this).create();
        try {
            LinearLayout linearLayout = findViewById(R.id.fav_parent);
            recyclerView = findViewById(R.id.fav_list);
            View backButton = findViewById(R.id.fav_back);
            FrameLayout adView = findViewById(R.id.fav_adview);
            utils.applyStyle(linearLayout);
            // The list may be null; showFavorites substitutes an empty one.
            List<HashMap<String, Object>> list = FavoritesStore.getAll();
            showFavorites(list);
            UiUtils.setRipple(backButton, 360, 0, 0);
            // Back button uses the shared click action with code 7.
            backButton.setOnClickListener(new ClickAction(this, 7));
            ScreenHelper.setup(this);
            adBanner.load(adView);
            AdRefresher bannerRefresh = new AdRefresher();
            // The banner refresher is given a deferred action with code 7 and started on the
            // main-thread handler.
            bannerRefresh.init(this, handler, new DeferredAction(this , 7));
            handler.post(bannerRefresh);
            ActivityHooks.attach(this);
            SessionHelper.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null input becomes an empty list, so the adapter always receives a list, with view type 0
     * and an empty source.
     */
    public final void showFavorites(List<HashMap<String, Object>> items) {
        try {
            if (items == null)
                items = new ArrayList<>();
            adapter.setItems(items, 0, "");
            // A new manager per call keeps the column count current, with max forcing at least one
            // column.
            GridLayoutManager layoutManager = new GridLayoutManager(this, Math.max(utils.getSpanCount(), 1));
            recyclerView.setLayoutManager(layoutManager);
            // Restores the adapter's saved scroll position.
            layoutManager.scrollToPosition(adapter.savedPosition);
            if (recyclerView.getAdapter() == null || adapter != null)
                recyclerView.setAdapter(adapter);
            if (recyclerView.getAdapter() != null)
                recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void finish() {
        super.finish();
        Transitions.apply(this, StringDecoder.decode(""));
    }

    @Override
    public final void onBackPressed() {
        // There is no navigation stack here, so back finishes directly and runs the exit
        // transition.
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Re-reads the store so the grid reflects current favorites with a recomputed column
        // count.
        showFavorites(FavoritesStore.getAll());
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
