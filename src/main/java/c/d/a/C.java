package c.d.a;

/**
 * Only forwards its three constructors to y and adds no state.
 */
public final class C extends y {

  public C(String message) {
    super(message);
  }

  public C(String message, Throwable cause) {
    super(message, cause);
  }

  public C(Throwable cause) {
    super(cause);
  }
}
