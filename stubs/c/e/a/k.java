// Stand-in for OkHttp 2's Callback under its short name (see G.Call, which adapts it to real
// com.squareup.okhttp.Callback).
package c.e.a;

import java.io.IOException;

public interface k {
  /** The request failed. */
  void a(J request, IOException e);

  /** A response arrived. */
  void a(N response) throws IOException;
}
