package c.d.a;

import java.io.IOException;

public class l extends H<Number> {
  public l(p owner) {
  }
  @Override public Float a(c.d.a.d.b_2 in) {
    if (in.H() == c.d.a.d.c_2.NULL) {
      in.E();
      return null;
    }
    // Read as a double and narrowed to float, so digits beyond float precision are lost.
    return (float) in.A();
  }

  @Override public void a(c.d.a.d.d_2 out, Number value) throws IOException {
    if (value == null) {
      out.x();
      return;
    }
    float floatValue = value.floatValue();
    // The float value is checked, while the original Number is written.
    p.a(floatValue);
    out.a(value);
  }
}
