package c.d.a;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapts a Json number to a Java object.
 */
public final class NumberAdapter extends TypeAdapter<Number> {

  @Override
  public Number read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Kept as its text and parsed only when used, so no digits are lost to a fixed Number type.
    return new LazilyParsedNumber(in.nextString());
  }

  @Override
  public void write(JsonWriter out, Number value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Written from toString, so the number's own text form is output.
    out.value(new LazilyParsedNumber(value.toString()));
  }
}
