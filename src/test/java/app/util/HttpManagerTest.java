/*
 * Checks the headers and body HttpManager puts on its requests by pointing it at a local JDK
 * HttpServer. The server's handler turns each request into one line and queues it; the test polls
 * the queue after each enqueue call, so requests are checked one at a time, in order. The line
 * holds the method, the token header, the content type, the body and whether the User-Agent has
 * the expected prefix.
 */
package app.util;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.config.AppConstants;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    /**
     * Responses are not checked; the server's queue is the only thing inspected.
     */
    private static final Callback IGNORE = new Callback() {
        @Override
        public void onFailure(Request request, IOException e) {
        }

        @Override
        public void onResponse(Response response) {
        }
    };

    @Test
    public void sendsStoredTokenUserAgentAndJsonBody() throws Exception {
        BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which the URL reads back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            Headers h = ex.getRequestHeaders();
            seen.add(ex.getRequestMethod() + " " + h.getFirst("X-Litemall-Token") + " " + h.getFirst("Content-Type")
                    + " " + new String(ex.getRequestBody().readAllBytes(), UTF_8)
                    + " " + h.getFirst("User-Agent").startsWith("brabevo/1.0 (Android "));
            // A length of -1 sends no body, and close ends the exchange so the client gets its
            // reply.
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The stored app_token must come back in the X-Litemall-Token header of both requests.
            PrefsUtils.putString(context, AppConstants.prefsName, "app_token", "tok-26");
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/x";
            HttpManager.enqueueJson(context, url, "{\"a\":1}", IGNORE);
            // poll waits up to 10 seconds and returns null if no request came, which fails the
            // comparison.
            assertEquals("POST tok-26 application/json; charset=utf-8 {\"a\":1} true", seen.poll(10, SECONDS));
            HttpManager.enqueueGet(context, url, IGNORE, null);
            // A GET has no Content-Type (null) and an empty body, hence the two spaces before
            // true.
            assertEquals("GET tok-26 null  true", seen.poll(10, SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
