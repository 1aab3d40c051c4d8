// Stand-in for Gson's JsonReader under its short name: hands the reading on to real
// com.google.gson.stream.JsonReader; an IOException comes out wrapped in c.d.a.v.
package c.d.a.d;

import c.d.a.v;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public class b_2 extends JsonReader {
  private interface Step<T> {
    T run() throws IOException;
  }

  public b_2(Reader in) {
    super(in);
  }

  private static <T> T io(Step<T> step) {
    try {
      return step.run();
    } catch (IOException e) {
      throw new v(e);
    }
  }

  /** peek */
  public c_2 H() {
    return c_2.valueOf(io(this::peek).name());
  }

  /** nextNull */
  public void E() {
    io(() -> { nextNull(); return null; });
  }

  /** nextDouble */
  public double A() {
    return io(this::nextDouble);
  }

  /** The next number, kept as its text and parsed when used. */
  public Number C() {
    return new LazilyParsedNumber(io(this::nextString));
  }

  /** beginArray */
  public void o() {
    io(() -> { beginArray(); return null; });
  }

  /** endArray */
  public void t() {
    io(() -> { endArray(); return null; });
  }

  /** hasNext */
  public boolean w() {
    return io(this::hasNext);
  }
}
