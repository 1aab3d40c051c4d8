package c.d.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Adapts an atomic long to a JSON Number.
 */
public final class AtomicLongAdapter extends TypeAdapter<AtomicLong> {
  public final TypeAdapter delegate;
  
  public AtomicLongAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public void write(JsonWriter out, AtomicLong value) throws IOException {
    // value must be non-null, since get() is called unchecked.
    delegate.write(out, Long.valueOf(value.get()));
  }
  
  @Override 
  public AtomicLong read(JsonReader in) throws IOException {
    // The delegate must return a non-null Number here.
    Number value = (Number) delegate.read(in);
    return new AtomicLong(value.longValue());
  }
}
