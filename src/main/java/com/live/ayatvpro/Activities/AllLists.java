/*
 * Shows a grid of list items and fills it from one of several sources chosen by intent extras: a
 * saved list looked up in shared preferences, a cached or freshly queried Firestore collection, a
 * paged loader with a back-navigation history, or a plain JSON loader. Every path ends in
 * showItems, which hands a list to the shared ItemsAdapter and rebuilds the grid. items is what
 * gets displayed and redrawn, while sourceItems holds the loaded set; the load callbacks clear and
 * refill both together. onListsLoaded handles a finished collection query and starts a second
 * query carrying an empty id list. onGroupItemsLoaded fills that list and starts one CategoryTask
 * per id.
 */
package com.live.ayatvpro.Activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.live.ayatvpro.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityHooks;
import unnamed.AdRefresher;
import unnamed.AllListsAction;
import unnamed.AppUtils;
import unnamed.BannerAdLoader;
import unnamed.BaseActivity;
import unnamed.CategoryResultCallback;
import unnamed.CategoryTask;
import unnamed.ClickAction;
import unnamed.DetailsData;
import unnamed.DocumentItem;
import unnamed.JsonListLoader;
import unnamed.ListCallback;
import unnamed.ListsCache;
import unnamed.NavigationState;
import unnamed.PagedListLoader;
import unnamed.QueryResult;
import unnamed.RemoteFetcher;
import unnamed.SearchQueryListener;
import unnamed.SessionHelper;
import unnamed.StringDecoder;
import unnamed.TaskListener;
import unnamed.Transitions;
import unnamed.UiUtils;
import unnamed.ItemsAdapter;

public class AllLists extends BaseActivity {
    /**
     * Items shown in the grid. The load callbacks refill it together with sourceItems, and
     * onConfigurationChanged redraws from it.
     */
    public final ArrayList<HashMap<String, Object>> items = new ArrayList();
    /**
     * Loaded set that onListsLoaded and onGroupItemsLoaded display and cache. ListsCache is given
     * a reference to this same list object, not a copy, so a later clear here also empties the
     * cached entry.
     */
    public final ArrayList<HashMap<String, Object>> sourceItems = new ArrayList();
    public AppUtils utils;
    /**
     * Location currently browsed. onBackPressed and the single-item branch of the paged loader
     * reset it from the top of history.
     */
    public String source = "";
    /**
     * Source the activity opened with. onBackPressed reloads it once the last history entry has
     * been popped.
     */
    public String rootSource = "";
    public String listType = "";
    /**
     * Layout variant passed to the adapter on every showItems call.
     */
    public int viewType = 0;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public SearchView searchView;
    public SwipeRefreshLayout refreshLayout;
    public ItemsAdapter adapter;
    public AlertDialog dialog;
    /**
     * Main-thread handler on which the banner AdRefresher is posted.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stack of visited locations; each entry is a map whose decoded key holds a source. Only
     * removal happens here: onBackPressed pops it, and the paged loader's error and single-item
     * paths drop the top entry.
     */
    public final ArrayList<HashMap<String, Object>> history = new ArrayList<>();
    /**
     * Continuation value taken from the last entry of a paged result. It is reset to empty before
     * each paged result is merged.
     */
    public String nextPage = "";
    /**
     * Set from a boolean extra. Together with listType it selects the saved-list path, and it
     * stops the default refresh listener from being installed.
     */
    public boolean fromSaved = false;
    public LinearLayout emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.all_lists);
        this.utils = new AppUtils(this);
        BannerAdLoader adBanner = new BannerAdLoader(this);
        this.adapter = new ItemsAdapter(this);
        FirebaseAnalytics.getInstance(this);
        this.dialog = new AlertDialog.Builder(this).create();
        this.recyclerView = findViewById(R.id.all_lists_list);
        this.progressBar = findViewById(R.id.all_list_progress_bar);
        View backButton = findViewById(R.id.all_lists_back);
        TextView groupName = findViewById(R.id.all_lists_group_name);
        FrameLayout adView = findViewById(R.id.all_lists_ad_view);
        this.searchView = findViewById(R.id.all_lists_search);
        this.refreshLayout = findViewById(R.id.refresh_all_lists_data);
        // Back button uses the shared click action with code 6.
        backButton.setOnClickListener(new ClickAction(this, 6));
        this.emptyView = findViewById(R.id.no_items);
        TextView noItemText = findViewById(R.id.no_item_text);

        // Name of a saved list, later used as the preference key for its stored location. It is
        // empty when the extra is absent.
        String savedName = getIntent().hasExtra(StringDecoder.decode("")) ? getIntent().getStringExtra(StringDecoder.decode("")) : "";

        int type = getIntent().hasExtra(StringDecoder.decode("")) ? getIntent().getIntExtra(StringDecoder.decode(""), 0) : 0;
        // The incoming value 300 is mapped to 0, and any other value is kept. For example, 300
        // gives viewType 0, and 2 stays 2.
        this.viewType = (type == 300) ? 0 : type;

        // Title is the extra upper-cased, or the app name when the extra is missing.
        groupName.setText(
                getIntent().hasExtra(StringDecoder.decode("")) ? (
                        getIntent().getStringExtra(StringDecoder.decode(""))).toUpperCase() : getString(R.string.app_name));
        this.source = getIntent().hasExtra(StringDecoder.decode("")) ? getIntent().getStringExtra(StringDecoder.decode("")) : "";
        this.listType = getIntent().hasExtra(StringDecoder.decode("")) ? getIntent().getStringExtra(StringDecoder.decode("")) : "";
        // The hasExtra guard makes a missing extra read as false.
        this.fromSaved = getIntent().hasExtra(StringDecoder.decode("")) && getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        // nestedMode is static and this line can only turn it on, never off. Once set, it stays on
        // for later instances until onBackPressed clears it on final exit.
        if ((this.source.startsWith(StringDecoder.decode("")) && !this.listType.equalsIgnoreCase(StringDecoder.decode(""))) || ItemsAdapter.nestedMode)
            ItemsAdapter.nestedMode = true;
        // Captured before any navigation changes source, so back navigation can return here.
        this.rootSource = this.source;
        // Saved-list path. It installs its own refresh listener (action 0), because the default
        // one below is skipped when fromSaved is true.
        if (this.fromSaved && this.listType.equalsIgnoreCase(StringDecoder.decode(""))) {
            this.refreshLayout.setOnRefreshListener(new AllListsAction(this, 0));
            SharedPreferences savedLists = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
            try {
                RemoteFetcher fetcher = RemoteFetcher.getInstance(this);
                // The stored location for savedName is set on the fetcher instance, and its
                // response text is read back. Text that fails the JSON check is replaced by a
                // decoded fallback before parsing.
                fetcher.url = savedLists.getString(savedName, StringDecoder.decode(""));
                String json = RemoteFetcher.response.toString();
                if (!AppUtils.isValidJson(json))
                    json = StringDecoder.decode("");
                // A null parse result leaves items untouched.
                List<HashMap<String, Object>> savedItems = new Gson().fromJson(json, new AllListsMapListToken().getType());
                if (savedItems != null) {
                    this.items.clear();
                    this.items.addAll(savedItems);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            showItems(this.items, true);
            // Adapter updates in saved-list mode go to action 1.
            this.adapter.updateListener = new AllListsAction(this, 1);
        } else if (getIntent().hasExtra(StringDecoder.decode(""))) {
            // Cached results are reused only when non-empty, so an empty cache falls through to a
            // fresh Firestore query.
            if (source.equalsIgnoreCase(StringDecoder.decode("")) && ListsCache.primaryLists.size() > 0) {
                this.sourceItems.clear();
                this.items.clear();
                this.sourceItems.addAll(ListsCache.primaryLists);
                this.items.addAll(this.sourceItems);
                showItems(this.items, true);
            } else if (source.equalsIgnoreCase(StringDecoder.decode("")) && ListsCache.secondaryLists.size() > 0) {
                this.sourceItems.clear();
                this.items.clear();
                this.sourceItems.addAll(ListsCache.secondaryLists);
                this.items.addAll(this.sourceItems);
                showItems(this.items, true);
            } else if (this.source.equals("")) {
                this.progressBar.setVisibility(View.GONE);
            } else {
                this.progressBar.setVisibility(View.VISIBLE);
                // Queries the whole collection named by source. The listener carries the name so
                // the result can be cached under it.
                FirebaseFirestore.getInstance().collection(this.source).get().addOnCompleteListener(new TaskListener(this, this.source, 27));
            }
        } else {
            // Without the extra, the source goes straight to loadItems, replacing the current
            // contents.
            loadItems(this.source, true);
        }
        UiUtils.setRipple(backButton, 360, 0, 0);
        EditText editText = this.searchView.findViewById(R.id.search_src_text);
        editText.setHintTextColor(-2302756);
        editText.setTextColor(Color.WHITE);
        this.utils.applyStyle(editText);
        this.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        adBanner.load(adView);
        // With fromSaved true but a non-matching listType, no refresh listener is installed at
        // all.
        if (!this.fromSaved)
            this.refreshLayout.setOnRefreshListener(new AllListsAction(this, 2));
        // Delete and copy callbacks from adapter items go to actions 3 and 4.
        AllListsAction deleteListener = new AllListsAction(this, 3);
        AllListsAction copyListener = new AllListsAction(this, 4);
        if (this.adapter != null) {
            this.adapter.deleteListener = deleteListener;
            this.adapter.copyListener = copyListener;
        }
        // The banner refresher is given action 5 and started on the main-thread handler.
        AdRefresher bannerRefresh = new AdRefresher();
        bannerRefresh.init(this, handler, new AllListsAction(this , 5));
        handler.post(bannerRefresh);
        ActivityHooks.attach(this);
        SessionHelper.register(this);
    }

    /**
     * On success it rebuilds sourceItems and items from each document, either from an inline list
     * stored in the document or from JSON read through RemoteFetcher. On failure the lists are
     * left as they were. In both cases sourceItems is then cached and shown, and a second query
     * starts on a collection chosen from source.
     */
    public static void onListsLoaded(AllLists lists, String collectionName, Task task) {
        if (task.isSuccessful()) {
            QueryResult result = (QueryResult) task.getResult();
            List<DocumentItem> documents = result.getDocuments();

            lists.sourceItems.clear();
            lists.items.clear();

            // Documents without the decoded key are skipped entirely.
            for (DocumentItem document : (ArrayList<DocumentItem>) documents) {
                Map<String, Object> data = document.getData();
                if (data.containsKey(StringDecoder.decode(""))) {
                    if (AppUtils.isInlineData(AppUtils.orEmpty(data.get(StringDecoder.decode(""))).toString())) {
                        try {
                            if (data.get(StringDecoder.decode("")) instanceof List) {
                                List<HashMap<String, Object>> list = (List) data.get(StringDecoder.decode(""));
                                // first marks where this document's entries begin, so only they
                                // are appended to items. For example, with 5 items already present
                                // and 3 of 4 entries passing the filter, subList(5, 8) is added.
                                int first = lists.sourceItems.size();
                                for (HashMap<String, Object> hashMap : list) {
                                    // An entry is kept when it lacks the decoded key, or when its
                                    // value there differs, ignoring case, from the decoded marker.
                                    if (!hashMap.containsKey(StringDecoder.decode("")) || !AppUtils.orEmpty(hashMap.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode("")))
                                        lists.sourceItems.add(hashMap);
                                }
                                lists.items.addAll(lists.sourceItems.subList(first, lists.sourceItems.size()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // For non-inline data, the value is set as the fetcher's url and its
                        // response parsed as a list. A malformed or null result throws inside the
                        // try and skips the document.
                        RemoteFetcher api = RemoteFetcher.getInstance(lists);
                        api.url = AppUtils.orEmpty(data.get(StringDecoder.decode(""))).toString();
                        String json = RemoteFetcher.response.toString();
                        try {
                            Gson gson = new Gson();
                            List list;
                            list = gson.fromJson(json, new GroupListType().getType());
                            lists.sourceItems.addAll(list);
                            lists.items.addAll(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // The cache slot is chosen by collectionName, and it stores a reference to sourceItems.
        if (collectionName.equalsIgnoreCase(StringDecoder.decode("")))
            ListsCache.primaryLists = lists.sourceItems;
        else if (collectionName.equalsIgnoreCase(StringDecoder.decode("")))
            ListsCache.secondaryLists = lists.sourceItems;
        lists.showItems(lists.sourceItems, true);
        // Shows the progress bar again right after showItems hid it, so it stays up while the
        // second query runs. onGroupItemsLoaded hides it through its own showItems call.
        lists.progressBar.setVisibility(View.VISIBLE);
        ArrayList<String> allListIds = new ArrayList<>();
        // Defaults to one decoded collection name, overridden when source matches either decoded
        // value.
        String collection = StringDecoder.decode("");
        if (lists.source.equalsIgnoreCase(StringDecoder.decode("")))
            collection = StringDecoder.decode("");
        else if (lists.source.equalsIgnoreCase(StringDecoder.decode("")))
            collection = StringDecoder.decode("");
        // allListIds starts empty and travels with the listener to collect ids.
        FirebaseFirestore.getInstance().collection(collection).get().addOnCompleteListener(new TaskListener(lists, allListIds, 28));
    }

    /**
     * From inline lists or fetched JSON, it gathers the ids of entries that have both decoded keys
     * and a matching marker value. It then starts one CategoryTask per id, each with a
     * CategoryResultCallback bound to this activity. Whatever the task outcome, the cache and
     * display are refreshed from sourceItems, which this method does not change itself.
     */
    public static void onGroupItemsLoaded(AllLists lists, ArrayList ids, Task task) {
        if (task.isSuccessful()) {
            QueryResult result = (QueryResult) task.getResult();
            List<DocumentItem> documents = result.getDocuments();
            lists.progressBar.setVisibility(View.VISIBLE);
            for (DocumentItem document : (ArrayList<DocumentItem>) documents) {
                Map<String, Object> data = document.getData();
                // Unlike onListsLoaded, there is no presence check for the key: every document
                // goes through the inline test.
                if (AppUtils.isInlineData(AppUtils.orEmpty(data.get(StringDecoder.decode(""))).toString())) {
                    try {
                        if (data.get(StringDecoder.decode("")) instanceof List) {
                            List<HashMap<String, Object>> list = (List) data.get(StringDecoder.decode(""));
                            for (HashMap<String, Object> hashMap : list) {
                                // Requires both decoded keys and a case-insensitive match of the
                                // marker before the id value is collected.
                                if (hashMap.containsKey(StringDecoder.decode("")) && hashMap.containsKey(StringDecoder.decode("")) && AppUtils.orEmpty(hashMap.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode("")))
                                    ids.add(AppUtils.orEmpty(hashMap.get(StringDecoder.decode(""))).toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    RemoteFetcher api = RemoteFetcher.getInstance(lists);
                    api.url = AppUtils.orEmpty(data.get(StringDecoder.decode(""))).toString();
                    String json = RemoteFetcher.response.toString();
                    try {
                        Gson gson = new Gson();
                        List<HashMap<String, Object>> list = gson.fromJson(json, new CategoryListType().getType());
                        for (HashMap<String, Object> hashMap : list) {
                            if (hashMap.containsKey(StringDecoder.decode("")) && hashMap.containsKey(StringDecoder.decode("")) && AppUtils.orEmpty(hashMap.get(StringDecoder.decode(""))).toString().equalsIgnoreCase(StringDecoder.decode("")))
                                ids.add(AppUtils.orEmpty(hashMap.get(StringDecoder.decode(""))).toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // ids is a plain list, so duplicates launch duplicate tasks. For example, ids [a, b,
            // a] starts three tasks.
            for (String categoryID : (ArrayList<String>) ids) {
                new CategoryTask(new CategoryResultCallback(lists)).execute(categoryID);
            }
        }
        // The cache slot here is chosen by lists.source, whereas onListsLoaded chooses it by
        // collectionName.
        if (lists.source.equalsIgnoreCase(StringDecoder.decode("")))
            ListsCache.primaryLists = lists.sourceItems;
        else if (lists.source.equalsIgnoreCase(StringDecoder.decode("")))
            ListsCache.secondaryLists = lists.sourceItems;
        lists.showItems(lists.sourceItems, true);
    }

    /**
     * An empty url only hides the progress bar. A url with the decoded prefix goes to CategoryTask
     * when listType matches, otherwise to PagedListLoader. Any other url goes to JsonListLoader.
     * saveTo decides on the paged path whether the result replaces the current items or is
     * appended as a further page; the other two paths always replace.
     */
    public final void loadItems(final String url, final boolean saveTo) {
        if (url.equals("")) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            if (url.startsWith(StringDecoder.decode(""))) {
                if (listType.equalsIgnoreCase(StringDecoder.decode(""))) {
                    CategoryTask categoryTask = new CategoryTask(new CategoryTask.Callback() {
                        @Override
                        public final void onStarted() {
                        }

                        @Override
                        public final void onLoaded(ArrayList<HashMap<String, Object>> arrayList) {
                            // Both lists are replaced, but only items is sorted by the decoded
                            // key; sourceItems keeps load order.
                            items.clear();
                            sourceItems.clear();
                            items.addAll(arrayList);
                            sourceItems.addAll(arrayList);
                            AppUtils.sortItems(items, StringDecoder.decode(""), true);
                            showItems(items, true);
                        }

                        @Override
                        public final void onError() {
                            // Redisplaying the current items also hides the progress bar and stops
                            // the refresh spinner.
                            showItems(items, true);
                        }
                    });
                    // Starts from page 0.
                    categoryTask.page = 0;
                    categoryTask.execute(url);
                } else {
                    new PagedListLoader(this).load(url, new ListCallback() {
                        @Override
                        public final void onSuccess() {

                        }

                        @Override
                        public final void onError() {
                            // A failed load drops the top history entry, so back navigation does
                            // not return to it.
                            if (history.size() > 0)
                                history.remove(history.size() - 1);
                            showItems(items, true);
                        }

                        @Override
                        public final void onLoaded(List list) {
                            try {
                                // A result of exactly one map holding the decoded key counts as a
                                // single item. It is opened instead of listed, and browsing stays
                                // on the previous location.
                                if (list.size() == 1 && ((HashMap) list.get(0)).size() >= 1 && ((HashMap) list.get(0)).containsKey(StringDecoder.decode(""))) {
                                    // a single entry opens its details instead of showing a list
                                    if (((HashMap) list.get(0)).containsKey(StringDecoder.decode(""))) {
                                        try {
                                            Gson gson = new Gson();
                                            // Details come from a nested JSON string, with missing
                                            // fields defaulting to the app name or empty. Any
                                            // failure, including a null id at the toString below,
                                            // falls back to adapter.openItem.
                                            HashMap hashMap = gson.fromJson((((HashMap) list.get(0)).get(StringDecoder.decode(""))).toString(), (new DetailsMapType()).getType());
                                            DetailsData.title = hashMap.containsKey(StringDecoder.decode("")) ? (String) hashMap.get(StringDecoder.decode("")) : AllLists.this.getString(R.string.app_name);
                                            DetailsData.info = hashMap.containsKey(StringDecoder.decode("")) ? (String) hashMap.get(StringDecoder.decode("")) : "";
                                            DetailsData.link = hashMap.containsKey(StringDecoder.decode("")) ? (String) hashMap.get(StringDecoder.decode("")) : "";
                                            DetailsData.itemId = ((HashMap) list.get(0)).get(StringDecoder.decode("")).toString();
                                            startActivity(new Intent(AllLists.this, mDetails.class));
                                        } catch (Throwable th) {
                                            adapter.openItem((HashMap) list.get(0));
                                        }
                                    } else {
                                        adapter.openItem((HashMap) list.get(0));
                                    }
                                    // Drops the top history entry and restores source from the new
                                    // top. With history now empty, source is left unchanged.
                                    if (history.size() > 0)
                                        history.remove(history.size() - 1);
                                    try {
                                        if (history.size() > 0)
                                            source = AppUtils.orEmpty(history.get(history.size() - 1).get(StringDecoder.decode(""))).toString();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    refreshLayout.setRefreshing(false);
                                    progressBar.setVisibility(View.GONE);
                                    // Returns early, so items keep the previous list.
                                    return;
                                }
                                // saveTo true replaces the lists; false appends this page to them.
                                if (saveTo) {
                                    items.clear();
                                    sourceItems.clear();
                                }
                                nextPage = "";
                                // A last entry carrying the decoded key is a paging marker: its
                                // value becomes nextPage and it is removed before merging. For
                                // example, 21 entries whose last has the key set nextPage and add
                                // 20. An empty list throws here and lands in the catch.
                                if (((HashMap) list.get(list.size() - 1)).containsKey(StringDecoder.decode(""))) {
                                    nextPage = AppUtils.orEmpty(((HashMap) list.get(list.size() - 1)).get(StringDecoder.decode(""))).toString();
                                    list.remove(list.size() - 1);
                                }
                                items.addAll(list);
                                sourceItems.addAll(list);
                            } catch (Exception exception) {
                                // When replacing, any failure leaves the grid empty rather than
                                // half-filled.
                                if (saveTo) {
                                    items.clear();
                                    sourceItems.clear();
                                }
                                exception.printStackTrace();
                            }
                            showItems(items, true);
                        }
                    }, saveTo);
                }
            } else {
                new JsonListLoader(this).load(url, new ListCallback() {
                    @Override
                    public final void onSuccess() {
                    }

                    @Override
                    public final void onError() {
                        showItems(items, true);
                    }

                    @Override
                    public final void onLoaded(List list) {
                        // The JSON path always replaces both lists and sorts only items.
                        items.clear();
                        sourceItems.clear();
                        items.addAll(list);
                        sourceItems.addAll(list);
                        AppUtils.sortItems(items, StringDecoder.decode(""), true);
                        showItems(items, true);
                    }
                });
            }
        }
    }

    /**
     * Toggles the empty view for an empty list, hides progress and the refresh spinner, then gives
     * the list to the adapter with the current viewType and source. Any exception is printed and
     * swallowed.
     */
    public final void showItems(List<HashMap<String, Object>> list, boolean paramBoolean) {
        try {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (list.size() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);
            adapter.setItems(list, this.viewType, this.source);
            // A new manager is built on every call, so the span count follows the current
            // configuration. max keeps at least one column; for example, a span count of 0 becomes
            // 1.
            GridLayoutManager layoutManager = new GridLayoutManager(this, Math.max(utils.getSpanCount(), 1));
            recyclerView.setLayoutManager(layoutManager);
            // Restores the adapter's saved scroll position before reattaching it.
            layoutManager.scrollToPosition(adapter.savedPosition);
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
        // Applies an exit transition after finishing.
        Transitions.apply(this, StringDecoder.decode(""));
    }

    @Override
    public final void onBackPressed() {
        // Pops one level per press. For example, history [A, B] becomes [A] and loads A's source.
        // The next press empties it and reloads rootSource. Only a press with empty history exits.
        if (this.history != null && this.history.size() > 0) {
            this.history.remove(this.history.size() - 1);
            if (this.history.size() > 0) {
                String str;
                HashMap<String, Object> hashMap = this.history.get(this.history.size() - 1);
                if (hashMap.containsKey(StringDecoder.decode("")))
                    str = AppUtils.orEmpty(hashMap.get(StringDecoder.decode(""))).toString();
                else
                    str = "";
                this.source = str;
                loadItems(str, true);
                return;
            }
            // After the last entry is popped, the root source is reloaded and history cleared.
            loadItems(this.rootSource, true);
            this.history.clear();
            return;
        }
        // Final exit resets navigation state and the static nestedMode before finishing.
        NavigationState.reset();
        ItemsAdapter.nestedMode = false;
        finish();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the grid so the column count matches the new configuration.
        showItems(this.items, true);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
