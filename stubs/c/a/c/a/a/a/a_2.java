// Stand-in for the payment security SDK's string checks under their short names.
package c.a.c.a.a.a;

public final class a_2 {
  /** True when the text is null, empty or only whitespace. */
  public static boolean a(String text) {
    return text == null || text.trim().isEmpty();
  }

  /** True when the text has something besides whitespace. */
  public static boolean b(String text) {
    return !a(text);
  }
}
