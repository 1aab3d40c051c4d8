package c.d.a;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Adapts an atomic long to a JSON Number.
 */
public final class n extends H<AtomicLong> {
  public final H a;
  
  public n(H delegate) {
    this.a = delegate;
  }
  
  @Override
  public void a(c.d.a.d.d_2 out, AtomicLong value) throws IOException {
    // value must be non-null, since get() is called unchecked.
    a.a(out, Long.valueOf(value.get()));
  }
  
  @Override 
  public AtomicLong a(c.d.a.d.b_2 in) {
    // The delegate must return a non-null Number here.
    Number value = (Number) a.a(in);
    return new AtomicLong(value.longValue());
  }
}
