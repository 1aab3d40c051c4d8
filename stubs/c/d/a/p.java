// Stand-in for the owner of the JSON adapters (Gson's main class under its short name); only its
// floating-point check is used.
package c.d.a;

public class p {
  /** Rejects NaN and infinities, which JSON cannot hold. */
  public static void a(double value) {
    if (Double.isNaN(value) || Double.isInfinite(value)) {
      throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
    }
  }
}
