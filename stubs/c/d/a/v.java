// Stand-in for Gson's JSON IO exception under its short name: an unchecked wrapper of an
// IOException.
package c.d.a;

public final class v extends y {
  public v(Throwable cause) {
    super(cause);
  }
}
