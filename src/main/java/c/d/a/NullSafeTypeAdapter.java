package c.d.a;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Wraps another type adapter and makes it handle {@code null} JSON values.
 */
public class NullSafeTypeAdapter extends TypeAdapter {
  /**
   * Null is handled here on both write and read, so the delegate is never given null.
   */
  public final TypeAdapter delegate;

  public NullSafeTypeAdapter(TypeAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      delegate.write(out, value);
    }
  }

  @Override
  public Object read(JsonReader reader) throws IOException {
    // The null token is consumed before returning, so the reader is past it.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }

    return delegate.read(reader);
  }
}
