/*
 * Feeds a drawer list from two parallel arrays: entry i shows LABELS[i] and opens SCREENS[i]
 * through a new intent. Adapter is an inner class, so building one needs a DrawerMenu instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.ayatvpro.Activities.Account.Account;
import com.live.ayatvpro.Activities.Favorites;
import com.live.ayatvpro.Activities.Settings;
import com.live.ayatvpro.R;

/** The side drawer's menu: the screens that nothing else opens. */
public class DrawerMenu {
    /**
     * Both arrays must keep the same length and order, since the item count comes from LABELS
     * alone.
     */
    public static final int[] LABELS = {R.string.favorites, R.string.settings, R.string.account};
    public static final Class<?>[] SCREENS = {Favorites.class, Settings.class, Account.class};

    public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Activity activity;

        public Adapter(Activity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView entry = new TextView(parent.getContext());
            entry.setPadding(32, 28, 32, 28);
            entry.setTextColor(0xFFFFFFFF);
            return new RecyclerView.ViewHolder(entry) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(LABELS[position]);
            UiUtils.setRipple(holder.itemView, 10, 0, 0);
            // The click opens the screen for the position this row was bound to.
            holder.itemView.setOnClickListener(v -> activity.startActivity(new Intent(activity, SCREENS[position])));
        }

        @Override
        public int getItemCount() {
            return LABELS.length;
        }
    }
}
