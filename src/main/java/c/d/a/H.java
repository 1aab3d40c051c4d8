package c.d.a;

import java.io.IOException;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class H<T> {

  /**
   * Writes one JSON value for {@code value}.
   *
   * @param value the Java object to write. May be null.
   */
  public abstract void a(c.d.a.d.d_2 out, T value) throws IOException;

  /**
   * Converts {@code value} to a JSON tree.
   */
  public final u a(T value) {
    // The value is written into a tree writer and the tree it built is returned.
    try {
      c.d.a.b.a.j jsonWriter = new c.d.a.b.a.j();
      a(jsonWriter, value);
      return jsonWriter.A();
    } catch (IOException e) {
      // Wrapped in v, so callers need not catch IOException.
      throw new v(e);
    }
  }

  /**
   * Reads one JSON value and converts it to a Java object.
   *
   * @return the converted Java object. May be null.
   */
  public abstract T a(c.d.a.d.b_2 reader);

  /**
   * This wrapper method is used to make a type adapter null tolerant.
   * Nulls are handled by the wrapper before this adapter is called.
   *
   * @return a null safe adapter.
   */
  public final H<T> a() {
    // Returns a new wrapper on every call; wrapping twice adds another layer.
    return new G(this);
  }
}
