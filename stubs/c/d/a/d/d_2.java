// Stand-in for Gson's JsonWriter under its short name: hands the writing on to real
// com.google.gson.stream.JsonWriter.
package c.d.a.d;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class d_2 extends JsonWriter {
  public d_2(Writer out) {
    super(out);
  }

  /** nullValue */
  public void x() throws IOException {
    nullValue();
  }

  /** value(Number) */
  public void a(Number value) throws IOException {
    value(value);
  }

  /** A number given as its text, written as is. */
  public void d(String number) throws IOException {
    value(new LazilyParsedNumber(number));
  }

  /** beginArray */
  public void q() throws IOException {
    beginArray();
  }

  /** endArray */
  public void s() throws IOException {
    endArray();
  }
}
