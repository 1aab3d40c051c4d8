package c.d.a;

import java.lang.reflect.Field;

public final class b_2 {
  /**
   * All work is the single call on the field; nothing is stored.
   */
  public b_2(Field field) {
    c.d.a.b.a_2.a(field);
  }
}
