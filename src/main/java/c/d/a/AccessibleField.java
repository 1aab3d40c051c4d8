package c.d.a;

import com.google.gson.internal.reflect.ReflectionAccessor;

import java.lang.reflect.Field;

public final class AccessibleField {
  /**
   * All work is the single call on the field; nothing is stored.
   */
  public AccessibleField(Field field) {
    ReflectionAccessor.getInstance().makeAccessible(field);
  }
}
