/*
 * Runs the main screen in one of two modes chosen from the launching intent. In page mode it adds
 * one tab per registered page to a ViewPager2 with swiping turned off, selects the calendar tab,
 * and switches pages through showPage, which hides and shows fragment views. In list mode
 * loadLists builds the tabs and a swipeable adapter from a stored link. Both modes share the
 * drawer, search, refresh and banner wiring, and a main-looper handler that drives a periodic
 * task. RefreshCenter's static fields are reset on each create before this instance stores its own
 * tasks there.
 */
package com.live.ayatvpro.Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.consent_sdk.zzc;
import com.google.android.gms.internal.consent_sdk.zzl;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.live.ayatvpro.R;
import com.onesignal.j1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.AdManager;
import unnamed.AppState;
import unnamed.BaseActivity;
import unnamed.ConsentFailureListener;
import unnamed.ConsentParams;
import unnamed.DrawerMenu;
import unnamed.IntegrityCheck;
import unnamed.ListLoader;
import unnamed.ListPageCallback;
import unnamed.ListPagerAdapter;
import unnamed.ListTabListener;
import unnamed.MainCallbacks;
import unnamed.MainClickListener;
import unnamed.MainDrawerListener;
import unnamed.MainPagerAdapter;
import unnamed.MainRunnable;
import unnamed.MainTabListener;
import unnamed.NoticeDialogs;
import unnamed.PageItem;
import unnamed.PageRegistry;
import unnamed.PeriodicTask;
import unnamed.PostedTask;
import unnamed.Prefs;
import unnamed.RefreshCenter;
import unnamed.SessionCheck;
import unnamed.StringCodec;
import unnamed.TabSelectTask;
import unnamed.TopicTask;
import unnamed.Transitions;
import unnamed.UiUtils;

public class Main extends BaseActivity {
    /**
     * Main-looper handler that runs the periodic task posted in onCreate and the delayed reset of
     * exitPressed in onBackPressed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by a first back press and cleared by a task posted 2000 ms later; a second press while
     * it is true closes the app.
     */
    public boolean exitPressed = false;
    public TabLayout tabs;
    public ViewPager2 pager;
    public ImageView openDrawer;
    public LinearLayout drawer;
    public DrawerLayout drawerLayout;
    public ImageView search;
    public ImageView refresh;
    public TextView news;
    public Prefs prefs;
    public UiUtils ui;
    /**
     * Set once in onCreate from the intent. It selects the loadLists layout instead of page tabs,
     * and it picks the click code given to search.
     */
    public boolean listMode = false;
    /**
     * Gates the highlights tab and the news ticker.
     */
    public boolean verified;
    public String consentAppId;
    public AlertDialog dialog;
    public zzl consentInformation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = new Prefs(this);
        ui = new UiUtils(this);
        setContentView(R.layout.main);
        dialog = (new AlertDialog.Builder(this)).create();
        AdManager adManager = new AdManager(this);
        tabs = findViewById(R.id.main_tab);
        pager = findViewById(R.id.main_pager);
        FrameLayout adView = findViewById(R.id.ad_view);
        openDrawer = findViewById(R.id.main_open_drawer);
        search = findViewById(R.id.main_search);
        drawerLayout = findViewById(R.id.main_parent_drawer);
        drawer = findViewById(R.id.main_drawer);
        ImageView appName = findViewById(R.id.app_name);
        refresh = findViewById(R.id.main_refresh);
        news = findViewById(R.id.news);
        RecyclerView drawerList = drawer.findViewById(R.id.main_drawer_list_list);
        drawerList.setLayoutManager(new GridLayoutManager(this, 1));
        DrawerMenu menu = new DrawerMenu();
        DrawerMenu.Adapter adapter = menu.new Adapter(this);
        drawerList.setAdapter(adapter);
        UiUtils.setRipple(search, 360, 0, 0);
        UiUtils.setRipple(refresh, 360, 0, 0);
        // True only when the intent carries the extra and it equals the stored value. A missing
        // extra gives false even when the stored value is empty. The result is saved as the string
        // "true" or "false".
        verified = getIntent().hasExtra(StringCodec.decode("")) && prefs.getString(StringCodec.decode(""), "").equals(getIntent().getStringExtra(StringCodec.decode("")));
        prefs.putString(StringCodec.decode(""), String.valueOf(verified));
        consentAppId = prefs.getString(StringCodec.decode(""), "");

        listMode = getIntent().hasExtra(StringCodec.decode("")) && !getIntent().getStringExtra(StringCodec.decode("")).equals("");
        PeriodicTask bannerRefresh = new PeriodicTask();
        bannerRefresh.init(this, mainHandler, new MainCallbacks(this));
        // Posted rather than run directly, so its first run happens on a later main-loop turn,
        // after onCreate returns.
        mainHandler.post(bannerRefresh);
        drawerLayout.closeDrawers();
        // The static refresh fields are cleared before this instance stores its tab and drawer
        // tasks below. -1 marks no index and null marks no task. In list mode they stay cleared.
        RefreshCenter.activeIndex = -1;
        RefreshCenter.tabTask = null;
        RefreshCenter.mainTask = null;
        RefreshCenter.pendingIndex = -1;
        SessionCheck.check(this);
        IntegrityCheck.check(this);
        PageRegistry.prepare(this);
        if (!listMode) {
            String code = prefs.getString(StringCodec.decode(""), "");
            // equalsIgnoreCase against an empty string is an emptiness test, so the push topic and
            // notification setup run only when a code is stored.
            if (!code.equalsIgnoreCase("")) {
                FirebaseMessaging.getInstance().k.onSuccessTask(new TopicTask(StringCodec.decode(""), 2));
                j1.B(this);
                j1.g(false);
                j1.g = 7;
                j1.f_3 = 1;
                j1.S(code);
            }
            prefs.putBoolean(StringCodec.decode(""), true);
            MainPagerAdapter pagerAdapter = new MainPagerAdapter(fragmentManager(), lifecycleRegistry);
            pagerAdapter.activity = this;
            pager.setAdapter(pagerAdapter);
            // Keeps every other page attached, so each page fragment stays in the fragment manager
            // list that showPage walks. With 5 pages the limit is 4.
            pager.setOffscreenPageLimit(pagerAdapter.getItemCount() - 1);
            pager.setUserInputEnabled(false);
            UiUtils.setCornerBackground(tabs, 20, 20, 0, 0, -13172559);
            int i = 0;
            // i counts the tabs actually added, not the pages, so a skipped page does not advance
            // it. calendarPosition stays 0 if there is no calendar page.
            int calendarPosition = i;
            ArrayList<PageItem> pages = (ArrayList<PageItem>) PageRegistry.getPages(this);
            for (PageItem page : pages) {
                // The highlights page is skipped when its stored value is empty or the launch is
                // not verified. Example: pages highlights, news, calendar with highlights skipped
                // give the calendar tab index 1.
                if (page.icon == R.drawable.ic_highlights && (prefs.getString(StringCodec.decode(""), "").equals("") || !verified))
                    continue;
                TabLayout.Tab tab = tabs.newTab();
                tab.setText(page.title);
                tab.setIcon(page.icon);
                tabs.addTab(tab);
                if (page.icon == R.drawable.ic_calendar) {
                    Objects.requireNonNull(tabs.getTabAt(i)).getOrCreateBadge().setNumber(0);
                    calendarPosition = i;
                }
                UiUtils.setRoundedBackground(Objects.requireNonNull(tabs.getTabAt(i)).view, 10, 0, 973012992);
                UiUtils.setTabTouchEffect(Objects.requireNonNull(tabs.getTabAt(i)).view);
                i++;
            }
            // The tab task is stored in RefreshCenter and posted on its handler wrapped with code
            // 21; the drawer task below uses code 22.
            TabSelectTask tabRefreshTask = new TabSelectTask(this, calendarPosition);
            RefreshCenter.tabTask = tabRefreshTask;
            RefreshCenter.handler.post(new PostedTask(tabRefreshTask, 21));
            // The calendar tab is selected, the pager jumps there without animation, and showPage
            // sets which fragment view is visible.
            tabs.selectTab(tabs.getTabAt(calendarPosition), true);
            pager.setCurrentItem(calendarPosition, false);
            showPage(calendarPosition);
            MainCallbacks drawerRefreshTask = new MainCallbacks(this);
            RefreshCenter.mainTask = drawerRefreshTask;
            RefreshCenter.handler.post(new PostedTask(drawerRefreshTask, 22));
            // Added after the initial selection, so that selection does not reach this listener.
            tabs.addOnTabSelectedListener(new MainTabListener(this));
        }
        else {
            prefs.putBoolean(StringCodec.decode(""), false);
            j1.g(true);
            FirebaseMessaging.getInstance().k.onSuccessTask(new TopicTask(StringCodec.decode(""), 1));
            // Loads tabs from the stored link; the pager adapter and the list listeners are set
            // only when the load succeeds.
            loadLists(prefs.getString(StringCodec.decode(""), ""));
        }

        UiUtils.setRipple(openDrawer, 20, 0, 0);
        openDrawer.setOnClickListener(new MainClickListener(this, 1));
        drawerLayout.addDrawerListener(new MainDrawerListener(this));

        if (listMode) search.setOnClickListener(new MainClickListener(this, 2));
        else search.setOnClickListener(new MainClickListener(this, 3));

        // Refresh uses code 4 in both modes until a successful list load replaces it with code 5.
        refresh.setOnClickListener(new MainClickListener(this, 4));
        adManager.loadBanner(adView);

        new Thread(new MainRunnable(this, 1)).start();

        news.setVisibility(View.GONE);
        // The ticker appears only in page mode, for a verified launch with non-empty stored text;
        // otherwise it stays gone.
        if (!(prefs.getString(StringCodec.decode(""), "").equals("")) && verified && !listMode) {
            news.setText(prefs.getString(StringCodec.decode(""), ""));
            news.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            news.setHorizontallyScrolling(true);
            news.setMarqueeRepeatLimit(1000000);
            news.setFocusable(true);
            // A marquee only scrolls while its view is selected, so setSelected(true) is what
            // starts it.
            news.setSelected(true);
            news.setSingleLine(true);
            news.setVisibility(View.VISIBLE);
            news.setOnClickListener(new MainClickListener(this, 0));
        }
        // Shown in both modes from three stored strings and a flag that defaults to true.
        NoticeDialogs.show(this,prefs.getString(StringCodec.decode(""),""), prefs.getString(StringCodec.decode(""),""), prefs.getString(StringCodec.decode(""), ""), prefs.getBoolean(StringCodec.decode(""), true));


        // Request an update of the user's consent information
        try {
            ConsentParams.Builder builder = new ConsentParams.Builder();
            builder.appId = consentAppId;
            builder.underAgeOfConsent = false;

            ConsentParams params = new ConsentParams(builder);
            // Consent info is requested with the stored app id and not-under-age, and
            // MainCallbacks receives the update. Any throwable here is swallowed, so a consent
            // failure never aborts onCreate.
            consentInformation = zzc.zza(this).zzb();
            consentInformation.requestConsentInfoUpdate(
                    this,
                    params,
                    new MainCallbacks(this),
                    ConsentFailureListener.INSTANCE);
        }
        catch (Throwable ignored) {
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppState.active = false;
    }

    @Override
    public final void finish() {
        super.finish();
        AppState.active = false;
        Transitions.apply(this, StringCodec.decode(""));
    }

    /**
     * Hides every fragment view, focuses the tab at tag, then shows fragment tag - 1. Example: tag
     * 2 shows fragment 1. Tag 0 wraps: with 4 tabs it maps to index 3, the last one, and with
     * exactly 3 tabs it also maps to index 3.
     */
    public final void showPage(int tag) {
        List<Fragment> pagers = fragmentManager().getFragments();
        // Before any fragment is attached there is nothing to toggle, so it returns without
        // focusing a tab.
        if (pagers.size() <= 0) {
            return;
        }
        for (Fragment f : pagers) {
            if (f.getView() != null) {
                f.getView().setVisibility(View.GONE);
            }
        }
        // Throws NullPointerException if tag is outside the tab range.
        Objects.requireNonNull(tabs.getTabAt(tag)).view.requestFocus();
        tag -= 1;
        if (tag <= -1) {
            if (tabs.getTabCount() == 3) {
                tag = tabs.getTabCount();
            } else {
                tag = tabs.getTabCount() - 1;
            }
        }
        Fragment f = pagers.get(tag);
        if (f.getView() != null) {
            f.getView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the tabs with one per entry loaded from link. A progress dialog stays up until the
     * loader reports a result or an error. On error the old tabs are already removed and nothing
     * is rebuilt. On success each entry's title becomes a tab, and the pager gets a swipeable
     * adapter over the same list. An empty result leaves no tabs and an empty adapter.
     */
    public final void loadLists(String link) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(StringCodec.decode(""));
        progressDialog.setMessage(StringCodec.decode(""));
        progressDialog.show();
        tabs.removeAllTabs();
        ListLoader loader = new ListLoader(new ListLoader.Callback() {
            @Override
            public void onError() {
                if (progressDialog.isShowing()) progressDialog.cancel();
            }

            @Override
            public void onResult(ArrayList<HashMap<String, Object>> list) {
                for (HashMap<String, Object> result : list) {
                    TabLayout.Tab tab = tabs.newTab();
                    // Each entry must hold the title key; requireNonNull throws otherwise.
                    tab.setText(Objects.requireNonNull(result.get(UiUtils.mapKey(StringCodec.decode("")))).toString());
                    tabs.addTab(tab);
                    ui.styleTab(tab.view);
                    UiUtils.setRoundedBackground(tab.view, 10, 0, 973012992);
                }
                ListPagerAdapter adapter = new ListPagerAdapter(fragmentManager(), lifecycleRegistry);
                adapter.items = list;
                pager.setAdapter(adapter);
                pager.setUserInputEnabled(true);
                tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
                UiUtils.setCornerBackground(tabs, 20, 20, 0, 0, -13172559);
                pager.registerOnPageChangeCallback(new ListPageCallback(Main.this));

                tabs.addOnTabSelectedListener(new ListTabListener(Main.this));
                refresh.setOnClickListener(new MainClickListener(Main.this, 5));

                if (progressDialog.isShowing()) progressDialog.cancel();

            }

            @Override
            public void onProgress() {
            }
        });
        loader.mode = 1;
        loader.execute(link);
    }

    /**
     * Opens AllLists for one category, passing its name, its id, a true flag and an empty string
     * as extras. Any exception from the launch is printed and the transition is skipped.
     */
    public final void openList(String categoryName, int id) {
        try {
            startActivity(new Intent(this, AllLists.class)
                    .putExtra(StringCodec.decode(""), StringCodec.decode(""))
                    .putExtra(StringCodec.decode(""), categoryName)
                    .putExtra(StringCodec.decode(""), id)
                    .putExtra(StringCodec.decode(""), true)
                    .putExtra(StringCodec.decode(""), ""));
            Transitions.apply(this, StringCodec.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // Every press posts its own reset 2000 ms later. Example: presses at 0 and 1500 ms exit.
        // Presses at 0 and 2100 ms only show the toast again, because the reset ran at 2000.
        mainHandler.postDelayed(() -> exitPressed = false, 2000);
        if (exitPressed) {
            finishAffinity();
            return;
        }
        exitPressed = true;
        ui.showToast(getString(R.string.press_again_to_exit));
    }
}
