// Stand-in for Gson's tree writer under its short name: a c.d.a.d.d_2 that builds a tree of real
// com.google.gson.JsonElement values instead of writing text.
package c.d.a.b.a;

import c.d.a.d.d_2;
import c.d.a.u;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;

public final class j extends d_2 {
  private static final Writer NO_TEXT = new Writer() {
    @Override public void write(char[] buffer, int offset, int count) {
      throw new AssertionError();
    }
    @Override public void flush() {
    }
    @Override public void close() {
    }
  };

  private final Deque<JsonArray> open = new ArrayDeque<>();
  private JsonElement built = JsonNull.INSTANCE;

  public j() {
    super(NO_TEXT);
  }

  private JsonWriter put(JsonElement element) {
    if (open.isEmpty()) {
      built = element;
    } else {
      open.peek().add(element);
    }
    return this;
  }

  @Override public JsonWriter nullValue() {
    return put(JsonNull.INSTANCE);
  }

  @Override public JsonWriter value(Number value) {
    return value == null ? nullValue() : put(new JsonPrimitive(value));
  }

  @Override public JsonWriter beginArray() {
    JsonArray array = new JsonArray();
    put(array);
    open.push(array);
    return this;
  }

  @Override public JsonWriter endArray() {
    if (open.isEmpty()) {
      throw new IllegalStateException("No array to end");
    }
    open.pop();
    return this;
  }

  /** The tree written so far; every array must be ended. */
  public u A() {
    if (!open.isEmpty()) {
      throw new IllegalStateException("Unended array");
    }
    return new u(built);
  }
}
