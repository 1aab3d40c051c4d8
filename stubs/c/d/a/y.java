// Stand-in for Gson's base JSON exception under its short name.
package c.d.a;

public class y extends RuntimeException {
  public y(String message) {
    super(message);
  }

  public y(String message, Throwable cause) {
    super(message, cause);
  }

  public y(Throwable cause) {
    super(cause);
  }
}
