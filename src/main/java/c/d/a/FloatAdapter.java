package c.d.a;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatAdapter extends TypeAdapter<Number> {
  public FloatAdapter(Gson owner) {
  }
  @Override public Float read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Read as a double and narrowed to float, so digits beyond float precision are lost.
    return (float) in.nextDouble();
  }

  @Override public void write(JsonWriter out, Number value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    float floatValue = value.floatValue();
    // The float value is checked, while the original Number is written.
    checkValidFloatingPoint(floatValue);
    out.value(value);
  }
}
