// Stand-in for OkHttp 2's Cache under its short name: hands the work on to real
// com.squareup.okhttp.Cache (2.7.5).
package c.e.a;

import com.squareup.okhttp.Cache;

import java.io.File;

public final class e {
  final Cache cache;

  public e(File directory, long maxSize) {
    cache = new Cache(directory, maxSize);
  }
}
