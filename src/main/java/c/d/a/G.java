package c.d.a;

import java.io.IOException;

/**
 * Wraps another type adapter and makes it handle {@code null} JSON values.
 */
public class G extends H {
  /**
   * Null is handled here on both write and read, so the delegate is never given null.
   */
  public final H a;

  public G(H delegate) {
    a = delegate;
  }

  @Override
  public void a(c.d.a.d.d_2 out, Object value) throws IOException {
    if (value == null) {
      out.x();
    } else {
      a.a(out, value);
    }
  }

  @Override
  public Object a(c.d.a.d.b_2 reader) {
    // The null token is consumed before returning, so the reader is past it.
    if (reader.H() == c.d.a.d.c_2.NULL) {
      reader.E();
      return null;
    }

    return a.a(reader);
  }
}
