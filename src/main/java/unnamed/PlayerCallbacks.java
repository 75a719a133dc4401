/*
 * Gathers ePlayer's callbacks in one object. Controller visibility switches the top bar and the
 * show-controls button. ThreadTask answers set the stream link and rebuild the player. A channel
 * pick replaces the server list, and run retries a failed stream. The server index is captured at
 * construction, so each link resolution needs a new instance.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

import com.live.ayatvpro.Ui.Activities.ePlayer;

import java.util.ArrayList;
import java.util.HashMap;

/** The player screen's callbacks: controls shown or hidden, a resolved link, a channel picked, the network check. */
public class PlayerCallbacks implements PlayerView.ControllerVisibilityListener, ThreadTask.Callback,
        ChannelAdapter.Listener, Runnable {
    public final ePlayer activity;
    public final int serverIndex;

    public PlayerCallbacks(ePlayer activity) {
        this.activity = activity;
        // Copied once, so later answers can be checked against the activity's current server.
        this.serverIndex = activity.serverIndex;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        activity.topBar.setVisibility(visibility);
        // The show-controls button is visible exactly while the controls are hidden, so there is a
        // way to bring them back.
        activity.showControlsButton.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The stream link resolved: play it, unless the user picked another server meanwhile. */
    @Override
    public void onResponse(String finalUrl, String body) {
        if (serverIndex != activity.serverIndex || activity.isFinishing()) return;
        // A non-blank body, trimmed, becomes the stream link; otherwise finalUrl is used. For
        // example, a body of only spaces falls back to finalUrl.
        activity.streamUrl = body != null && !body.trim().isEmpty() ? body.trim() : finalUrl;
        // The old player is released before the new one is built from streamUrl, so two players
        // never play at once.
        activity.releasePlayer();
        activity.initializePlayer();
    }

    @Override
    public void onFailure(String error) {
        if (serverIndex == activity.serverIndex && !activity.isFinishing()) PlayerListener.streamFailed(activity, error);
    }

    /** A channel of the strip: played as a server list of its own, from its default position. */
    @Override
    public void onChannel(int position, HashMap channel) {
        // windowIndex is reset to -1, and the server list is rebuilt with only this channel before
        // setupServers(0), so playback starts fresh on that channel.
        activity.startIndex = position;
        activity.releasePlayer();
        activity.windowIndex = -1;
        activity.serverList = new ArrayList<>();
        activity.serverList.add(channel);
        activity.setupServers(0);
    }

    /** The network check: a stream that failed is tried again. */
    @Override
    public void run() {
        // prepare is called only when a player exists and reports an error, so a stream that is
        // playing is left alone.
        if (activity.player != null && activity.player.getPlayerError() != null) activity.player.prepare();
    }

    /** The web player's ad is done: show the stream in the web player. */
    public void onAdClosed() {
        // The loading bar is hidden before the web player starts loading the stream link.
        activity.loadingBar.setVisibility(View.GONE);
        activity.webPlayer.loadUrl(activity.streamUrl);
    }
}
