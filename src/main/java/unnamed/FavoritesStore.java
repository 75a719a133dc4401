/*
 * Keeps the favourites as a JSON array of string-keyed maps under one preferences key. bind opens
 * the store, and every other call reads and parses the whole list again. bind must run first,
 * because before that the static store is null and every read throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The user's favourite items, stored as one JSON list. */
public class FavoritesStore {
    public static final String KEY = "favorites";
    public static SharedPreferences store;

    public static void bind(Context context) {
        store = context.getApplicationContext().getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    public static List<HashMap<String, Object>> getAll() {
        // A missing key parses the "[]" default to an empty list, and the null check covers a
        // stored value that Gson reads as null.
        List<HashMap<String, Object>> items = new Gson().fromJson(store.getString(KEY, "[]"),
                new TypeToken<List<HashMap<String, Object>>>() {}.getType());
        return items == null ? new ArrayList<>() : items;
    }

    public static boolean contains(HashMap<String, Object> item) {
        // Matching uses whole-map equality, so every key and value must equal those of a stored
        // item.
        return getAll().contains(item);
    }

    public static void add(HashMap<String, Object> item) {
        List<HashMap<String, Object>> items = getAll();
        // Duplicates are skipped, so adding twice keeps one copy, and apply writes the result
        // asynchronously.
        if (!items.contains(item)) items.add(item);
        store.edit().putString(KEY, new Gson().toJson(items)).apply();
    }

    public static void remove(HashMap<String, Object> item) {
        List<HashMap<String, Object>> items = getAll();
        // List.remove(Object) drops only the first equal map; removing an absent item still
        // rewrites the unchanged list.
        items.remove(item);
        store.edit().putString(KEY, new Gson().toJson(items)).apply();
    }
}
