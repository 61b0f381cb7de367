/*
 * Reads and writes the connection history as a whole: a caller loads the array, changes it and
 * saves it back, and the last save wins.
 */
package app.vpn.core.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The connection history, kept as one JSON array in the app's private preferences.
 */
public class HistoryStore {

    public static JSONArray loadHistory(Context context) {
        try {
            // A store that was never written returns the default "[]", so callers get an empty
            // array rather than null.
            return new JSONArray(context.getSharedPreferences("history", Context.MODE_PRIVATE).getString("history", "[]"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Stored text that fails to parse is also treated as an empty history.
            return new JSONArray();
        }
    }

    public static void saveHistory(Context context, JSONArray history) {
        // apply updates the in-memory preferences at once and writes to disk later, so a load
        // right after this sees the new array.
        context.getSharedPreferences("history", Context.MODE_PRIVATE).edit().putString("history", history.toString()).apply();
    }
}
