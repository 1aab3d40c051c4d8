// Stand-in for OkHttp 2's MediaType under its short name: hands the work on to real
// com.squareup.okhttp.MediaType (2.7.5).
package c.e.a;

import com.squareup.okhttp.MediaType;

public final class E {
  final MediaType mediaType;

  private E(MediaType mediaType) {
    this.mediaType = mediaType;
  }

  /** Parses a media type such as "application/json; charset=utf-8". */
  public static E a(String type) {
    return new E(MediaType.parse(type));
  }
}
