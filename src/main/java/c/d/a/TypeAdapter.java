package c.d.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class TypeAdapter<T> {

  /**
   * Writes one JSON value for {@code value}.
   *
   * @param value the Java object to write. May be null.
   */
  public abstract void write(JsonWriter out, T value) throws IOException;

  /**
   * Converts {@code value} to a JSON tree.
   */
  public final JsonElement toJsonTree(T value) {
    // The value is written into a tree writer and the tree it built is returned.
    try {
      JsonTreeWriter jsonWriter = new JsonTreeWriter();
      write(jsonWriter, value);
      return jsonWriter.get();
    } catch (IOException e) {
      // Wrapped in JsonIOException, so callers need not catch IOException.
      throw new JsonIOException(e);
    }
  }

  /**
   * Reads one JSON value and converts it to a Java object.
   *
   * @return the converted Java object. May be null.
   */
  public abstract T read(JsonReader reader) throws IOException;

  /**
   * This wrapper method is used to make a type adapter null tolerant.
   * Nulls are handled by the wrapper before this adapter is called.
   *
   * @return a null safe adapter.
   */
  public final TypeAdapter<T> nullSafe() {
    // Returns a new wrapper on every call; wrapping twice adds another layer.
    return new NullSafeTypeAdapter(this);
  }

  /** Rejects NaN and infinities, which JSON cannot hold. */
  static void checkValidFloatingPoint(double value) {
    if (Double.isNaN(value) || Double.isInfinite(value)) {
      throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
    }
  }
}
