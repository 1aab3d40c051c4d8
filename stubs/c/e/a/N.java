// Stand-in for OkHttp 2's Response and ResponseBody under their short names: hands the work on to
// real com.squareup.okhttp.Response (2.7.5).
package c.e.a;

import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

public final class N {
  private final Response response;

  N(Response response) {
    this.response = response;
  }

  public Body a() {
    return new Body(response.body());
  }

  /** Stand-in for OkHttp's ResponseBody. */
  public static final class Body {
    private final ResponseBody body;

    Body(ResponseBody body) {
      this.body = body;
    }

    /** The whole body as text. */
    public String t() throws IOException {
      return body.string();
    }
  }
}
