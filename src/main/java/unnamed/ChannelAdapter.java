/*
 * Lists the channels as plain text views and highlights the one at selectedPosition. A tap moves
 * the highlight and passes the channel to listener, which must be set before any tap.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.ayatvpro.Ui.Activities.ePlayer;

import java.util.ArrayList;
import java.util.HashMap;

/** The player's channel strip; picking a channel plays it. */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {
    public interface Listener {
        void onChannel(int position, HashMap channel);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }

    public final ePlayer activity;
    public ArrayList channels = new ArrayList<>();
    public int selectedPosition;
    public Listener listener;

    public ChannelAdapter(ePlayer activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 12, 24, 12);
        view.setTextColor(Color.WHITE);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HashMap channel = (HashMap) channels.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(UIState.safeValue(channel.get(Strings.get(""))).toString());
        // The selected row gets an opaque colour; the others get a translucent white with 0x33
        // alpha, about 20%.
        UIState.setPlainBackground(view, 20, position == selectedPosition ? 0xFFC29D31 : 0x33FFFFFF);
        view.setOnClickListener(v -> {
            // The position is read at click time rather than taken from the bind, so it stays
            // right after the list changes. NO_POSITION means the row is no longer bound, and the
            // tap is ignored.
            int picked = holder.getAdapterPosition();
            if (picked == RecyclerView.NO_POSITION) return;
            selectedPosition = picked;
            // A full refresh redraws both the old and the new highlighted rows.
            notifyDataSetChanged();
            listener.onChannel(picked, (HashMap) channels.get(picked));
        });
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
