/*
 * Static channel list handed to the player; clear drops it by setting null.
 */
package unnamed;

import java.util.ArrayList;

/** The channels of the list a playable item was opened from: the player's channel strip. */
public class ChannelHolder {
    public static ArrayList channels;

    public static void clear() {
        channels = null;
    }
}
