/*
 * Static helpers that open a private SharedPreferences file by name on every call and read or
 * write one String or boolean key; reads return the caller's default when the key is absent.
 */
package app.util;

import android.content.Context;

/**
 * Reads and writes named SharedPreferences.
 */
public class PrefsUtils {

    public static String getString(Context context, String prefsName, String key, String defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String prefsName, String key, boolean defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // read right after this call already sees the value.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void put(Context context, String prefsName, String key, String value) {
        putString(context, prefsName, key, value);
    }

    public static void put(Context context, String prefsName, String key, boolean value) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
