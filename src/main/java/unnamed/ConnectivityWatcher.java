package unnamed;

/** The player's network check, run every minute while the player is open. */
public class ConnectivityWatcher extends PeriodicTask {
}
