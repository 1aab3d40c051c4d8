package c.d.a;

import java.io.IOException;

public class k extends H<Number> {
  public k(p owner) {
  }
  @Override public Double a(c.d.a.d.b_2 in) {
    if (in.H() == c.d.a.d.c_2.NULL) {
      in.E();
      return null;
    }
    // Null is consumed and returned as null; other values are read as double.
    return in.A();
  }

  @Override public void a(c.d.a.d.d_2 out, Number value) throws IOException {
    if (value == null) {
      out.x();
      return;
    }
    double doubleValue = value.doubleValue();
    // p.a checks the double, but the original Number is what gets written.
    p.a(doubleValue);
    out.a(value);
  }
}
