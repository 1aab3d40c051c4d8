package c.d.a;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleAdapter extends TypeAdapter<Number> {
  public DoubleAdapter(Gson owner) {
  }
  @Override public Double read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    // Null is consumed and returned as null; other values are read as double.
    return in.nextDouble();
  }

  @Override public void write(JsonWriter out, Number value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    double doubleValue = value.doubleValue();
    // The double is checked, but the original Number is what gets written.
    checkValidFloatingPoint(doubleValue);
    out.value(value);
  }
}
