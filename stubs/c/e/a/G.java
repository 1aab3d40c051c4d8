// Stand-in for OkHttp 2's OkHttpClient under its short name: hands the work on to real
// com.squareup.okhttp.OkHttpClient (2.7.5).
package c.e.a;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.CookieHandler;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class G {
  private final OkHttpClient client = new OkHttpClient();

  public G a(SSLSocketFactory socketFactory) {
    client.setSslSocketFactory(socketFactory);
    return this;
  }

  public G a(HostnameVerifier verifier) {
    client.setHostnameVerifier(verifier);
    return this;
  }

  public G a(CookieHandler cookieHandler) {
    client.setCookieHandler(cookieHandler);
    return this;
  }

  public G a(e cache) {
    client.setCache(cache.cache);
    return this;
  }

  /** Connect timeout. */
  public void a(long timeout, TimeUnit unit) {
    client.setConnectTimeout(timeout, unit);
  }

  /** Read timeout. */
  public void b(long timeout, TimeUnit unit) {
    client.setReadTimeout(timeout, unit);
  }

  /** Write timeout. */
  public void c(long timeout, TimeUnit unit) {
    client.setWriteTimeout(timeout, unit);
  }

  public Call a(J request) {
    return new Call(client.newCall(request.request));
  }

  /** Stand-in for OkHttp's Call. */
  public static final class Call {
    private final com.squareup.okhttp.Call call;

    Call(com.squareup.okhttp.Call call) {
      this.call = call;
    }

    /** Enqueues the call; the callback runs on OkHttp's dispatcher thread. */
    public void a(final k callback) {
      call.enqueue(new Callback() {
        @Override
        public void onFailure(Request request, IOException e) {
          callback.a(new J(request), e);
        }

        @Override
        public void onResponse(Response response) throws IOException {
          callback.a(new N(response));
        }
      });
    }
  }
}
