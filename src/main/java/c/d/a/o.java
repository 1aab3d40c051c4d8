package c.d.a;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public final class o extends H<AtomicLongArray> {
  public final H a;
  
  public o(H delegate) {
    this.a = delegate;
  }
  
  @Override
  public void a(c.d.a.d.d_2 out, AtomicLongArray value) throws IOException {
    // value must be non-null; each element goes through the delegate as a Long.
    out.q();
    int length = value.length();
    for (int i = 0; i < length; ++i) {
      long element = value.get(i);
      a.a(out, Long.valueOf(element));
    }
    out.s();
  }
  
  @Override
  public AtomicLongArray a(c.d.a.d.b_2 in) {
    // Elements are buffered because the count is unknown until the JSON array ends; the
    // AtomicLongArray is sized afterwards.
    List<Long> list = new ArrayList<Long>();
    in.o();
    while (in.w()) {
      // Every element must read as a non-null Number.
      long element = ((Number) a.a(in)).longValue();
      list.add(Long.valueOf(element));
    }
    in.t();
    // An empty JSON array gives an AtomicLongArray of length 0.
    int length = list.size();
    AtomicLongArray array = new AtomicLongArray(length);
    
    for (int i = 0; i < length; ++i) {
      array.set(i, list.get(i).longValue());
    }
    return array;
  }
}
