/*
 * Gives true only in STATE_READY; the buffering, idle and ended states all give false.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public class PlayerUtils {
    public static boolean isReady(ExoPlayer player) {
        return player.getPlaybackState() == Player.STATE_READY;
    }
}
