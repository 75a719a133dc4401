/*
 * Two static lists shared by every screen for the life of the process; MainRunnable replaces them
 * with new empty lists for a fresh start.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/** The two main collections' items, kept once loaded. */
public class ListsCache {
    public static ArrayList<HashMap<String, Object>> primaryLists = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> secondaryLists = new ArrayList<>();
}
