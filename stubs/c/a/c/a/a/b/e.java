// Stand-in for the payment security SDK's SharedPreferences access under its short name.
package c.a.c.a.a.b;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class e {
  /** Reads one string of the named preferences. */
  public static String a(Context context, String prefsName, String key, String defaultValue) {
    return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
  }

  /** Writes the given strings into the named preferences. */
  public static void a(Context context, String prefsName, Map<String, String> values) {
    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
    for (Map.Entry<String, String> entry : values.entrySet()) {
      editor.putString(entry.getKey(), entry.getValue());
    }
    editor.commit();
  }
}
