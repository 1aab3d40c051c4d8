// Stand-in for Gson's reflection accessibility helper under its short name.
package c.d.a.b;

import java.lang.reflect.Field;

public final class a_2 {
  /** Makes the field accessible to reflection. */
  public static void a(Field field) {
    field.setAccessible(true);
  }
}
