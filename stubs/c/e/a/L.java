// Stand-in for OkHttp 2's RequestBody under its short name: hands the work on to real
// com.squareup.okhttp.RequestBody (2.7.5).
package c.e.a;

import com.squareup.okhttp.RequestBody;

public final class L {
  final RequestBody body;

  private L(RequestBody body) {
    this.body = body;
  }

  public static L a(E contentType, String content) {
    return new L(RequestBody.create(contentType.mediaType, content));
  }
}
