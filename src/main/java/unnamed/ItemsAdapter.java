/*
 * Drives a grid of string-keyed item maps. setItems swaps the list, onBindViewHolder shows each
 * item's link text and wires its clicks, openItem routes by the hosting activity, and showActions
 * builds a long-press menu whose rows depend on which listeners are set. savedPosition is static
 * and shared by all adapters; Main's openList receives it. Favourites go through FavoritesStore,
 * which the constructor binds.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.live.ayatvpro.Activities.AllLists;
import com.live.ayatvpro.Activities.Main;
import com.live.ayatvpro.R;
import com.live.ayatvpro.Ui.Activities.ePlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The lists' grid. A click opens the item: on Main's tab pages, its category in AllLists; in
 * AllLists a link to a JSON list opens that list there; any other item plays in the player (its list is the player's channel strip). A long click offers
 * favourite, copy (where the screen copies), and (in a saved list) delete.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.Holder> {
    /**
     * Set by the hosting screen for the long-press actions; each call receives the pressed item.
     */
    public interface ItemListener {
        void onItem(HashMap<String, Object> item);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.item_title);
        }
    }

    public static boolean nestedMode;
    /**
     * Static, so it outlives any one adapter. It holds the adapter position of the last click, and
     * NavigationState.reset puts it back to 0.
     */
    public static int savedPosition;
    public final Activity activity;
    /**
     * Starts empty so getItemCount is 0 before setItems. setItems stores the caller's list itself,
     * so later changes to that list appear after notifyDataSetChanged.
     */
    public List<HashMap<String, Object>> items = new ArrayList<>();
    public int viewType;
    public String source = "";
    public ItemListener updateListener;
    public ItemListener deleteListener;
    public ItemListener copyListener;

    public ItemsAdapter(Activity activity) {
        this.activity = activity;
        // Binding here gives FavoritesStore its preferences before any long press reads them.
        FavoritesStore.bind(activity);
    }

    /**
     * Does not notify the RecyclerView; callers call notifyDataSetChanged themselves, as
     * PageFragment.filter does.
     */
    public void setItems(List<HashMap<String, Object>> items, int viewType, String source) {
        this.items = items;
        this.viewType = viewType;
        this.source = source;
    }

    public static String link(HashMap<String, Object> item) {
        // The same value serves as the grid title, the search text and the link that openItem
        // follows.
        return AppUtils.orEmpty(item.get(StringDecoder.decode(""))).toString();
    }

    /** The items whose text holds the query, in any case. */
    public static List<HashMap<String, Object>> matching(List<HashMap<String, Object>> items, String query) {
        // The query is trimmed and lower-cased once. An empty query matches every item, since
        // every string contains the empty string. Example: " News " becomes "news" and matches
        // "Sports news".
        String wanted = query.trim().toLowerCase();
        List<HashMap<String, Object>> found = new ArrayList<>();
        for (HashMap<String, Object> item : items) if (link(item).toLowerCase().contains(wanted)) found.add(item);
        return found;
    }

    public void openItem(HashMap<String, Object> item) {
        String link = link(item);
        // Checks run in order and the first match wins. In Main outside list mode, the tapped
        // category opens with the saved position. In AllLists, a link ending ".json" loads that
        // list in place and pushes the item onto the history. Everything else starts the player.
        if (activity instanceof Main && !((Main) activity).listMode) {
            ((Main) activity).openList(link, savedPosition);
            return;
        }
        if (activity instanceof AllLists && link.endsWith(".json")) {
            AllLists lists = (AllLists) activity;
            lists.history.add(item);
            lists.source = link;
            lists.loadItems(link, true);
            return;
        }
        // The player gets the whole shown list through a static holder, copied so that later
        // changes to this adapter's list leave the strip alone. The intent carries only the tapped
        // item, as a one-element JSON array.
        ChannelHolder.channels = new ArrayList<>(items);
        activity.startActivity(new Intent(activity, ePlayer.class)
                .putExtra(StringDecoder.decode(""), new Gson().toJson(Collections.singletonList(item))));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int type) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HashMap<String, Object> item = items.get(position);
        holder.title.setText(link(item));
        holder.itemView.setOnClickListener(v -> {
            // The position is read from the holder at click time, not captured at bind, so it
            // stays correct after items move; it can be -1 (NO_POSITION) while the item is being
            // removed. It is stored before openItem so that Main's openList gets it.
            savedPosition = holder.getAdapterPosition();
            openItem(item);
        });
        holder.itemView.setOnLongClickListener(v -> {
            showActions(item);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    public void showActions(HashMap<String, Object> item) {
        // The favourite state is read once when the menu opens, and the first row toggles it. Copy
        // appears only with a copy listener, and delete only when updateListener is set.
        boolean favorite = FavoritesStore.contains(item);
        String copy = activity.getString(R.string.copy_link);
        List<String> labels = new ArrayList<>();
        labels.add(activity.getString(favorite ? R.string.remove_favorite : R.string.add_favorite));
        if (copyListener != null) labels.add(copy);
        if (updateListener != null) labels.add(activity.getString(R.string.delete));
        new AlertDialog.Builder(activity).setItems(labels.toArray(new String[0]), (dialog, which) -> {
            // Rows after the first are told apart by comparing their label with the copy text, not
            // by a fixed index. Example: a favourite with no copy listener but an update listener
            // gives rows [remove, delete], so which 1 takes the last branch.
            if (which == 0 && favorite) FavoritesStore.remove(item);
            else if (which == 0) FavoritesStore.add(item);
            else if (labels.get(which).equals(copy)) copyListener.onItem(item);
            else deleteListener.onItem(item);
        }).show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
