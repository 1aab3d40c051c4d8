// Stand-in for OkHttp 2's Request and Request.Builder under their short names: hands the work on
// to real com.squareup.okhttp.Request (2.7.5).
package c.e.a;

import com.squareup.okhttp.Request;

public final class J {
  final Request request;

  J(Request request) {
    this.request = request;
  }

  @Override
  public String toString() {
    return request.toString();
  }

  public static class a_2 {
    private final Request.Builder builder = new Request.Builder();

    /** Sets a header, replacing any of the same name. */
    public a_2 a(String name, String value) {
      builder.header(name, value);
      return this;
    }

    /** The url. */
    public a_2 b(String url) {
      builder.url(url);
      return this;
    }

    /** POST with this body. */
    public a_2 a(L body) {
      builder.post(body.body);
      return this;
    }

    public a_2 a(Object tag) {
      builder.tag(tag);
      return this;
    }

    public J a() {
      return new J(builder.build());
    }
  }
}
