package c.d.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter<AtomicLongArray> {
  public final TypeAdapter delegate;
  
  public AtomicLongArrayAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public void write(JsonWriter out, AtomicLongArray value) throws IOException {
    // value must be non-null; each element goes through the delegate as a Long.
    out.beginArray();
    int length = value.length();
    for (int i = 0; i < length; ++i) {
      long element = value.get(i);
      delegate.write(out, Long.valueOf(element));
    }
    out.endArray();
  }
  
  @Override
  public AtomicLongArray read(JsonReader in) throws IOException {
    // Elements are buffered because the count is unknown until the JSON array ends; the
    // AtomicLongArray is sized afterwards.
    List<Long> list = new ArrayList<Long>();
    in.beginArray();
    while (in.hasNext()) {
      // Every element must read as a non-null Number.
      long element = ((Number) delegate.read(in)).longValue();
      list.add(Long.valueOf(element));
    }
    in.endArray();
    // An empty JSON array gives an AtomicLongArray of length 0.
    int length = list.size();
    AtomicLongArray array = new AtomicLongArray(length);
    
    for (int i = 0; i < length; ++i) {
      array.set(i, list.get(i).longValue());
    }
    return array;
  }
}
