package c.d.a;

import java.io.IOException;

/**
 * Adapts a Json number to a Java object.
 */
public final class m extends H<Number> {

  @Override
  public Number a(c.d.a.d.b_2 in) {
    if (in.H() == c.d.a.d.c_2.NULL) {
      in.E();
      return null;
    }
    // Returned in whatever Number type the reader gives, not fixed to one.
    return in.C();
  }

  @Override
  public void a(c.d.a.d.d_2 out, Number value) throws IOException {
    if (value == null) {
      out.x();
      return;
    }
    // Written from toString, so the number's own text form is output.
    out.d(value.toString());
  }
}
