// Stand-in for Gson's tree writer under its short name: a c.d.a.d.d_2 that hands what is written on
// to real com.google.gson.internal.bind.JsonTreeWriter, which builds the tree.
package c.d.a.b.a;

import c.d.a.d.d_2;
import c.d.a.u;

import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

public final class j extends d_2 {
  private final JsonTreeWriter tree = new JsonTreeWriter();

  public j() {
    super(new StringWriter());
    tree.setLenient(true);
  }

  @Override public JsonWriter nullValue() throws IOException {
    tree.nullValue();
    return this;
  }

  @Override public JsonWriter value(Number value) throws IOException {
    tree.value(value);
    return this;
  }

  @Override public JsonWriter beginArray() throws IOException {
    tree.beginArray();
    return this;
  }

  @Override public JsonWriter endArray() throws IOException {
    tree.endArray();
    return this;
  }

  /** The tree written so far; every array must be ended. */
  public u A() {
    return new u(tree.get());
  }
}
