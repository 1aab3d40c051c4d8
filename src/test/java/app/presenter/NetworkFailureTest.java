/*
 * Checks that a network failure given to either of two callback classes reaches the app's
 * ApiCallback listener. The anonymous listener only records onFailure messages in the failures
 * list, so a failure routed to onSuccess or onResponse would leave the list short.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.callback.ApiCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkFailureTest {
    private final List<String> failures = new ArrayList<>();
    private final ApiCallback listener = new ApiCallback() {
        public void onSuccess(String body, String type) {
        }

        public void onFailure(String message) {
            failures.add(message);
        }

        public void onResponse(String body) {
        }
    };

    @Test
    public void bindAndHomeFailuresReachTheListener() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // One exception object is passed to both callbacks, so both entries must carry the same
        // text.
        IOException down = new IOException("connection refused");
        new WechatBindCallback(new LoginManager(context, listener)).onFailure(null, down);
        new TokenCallback(new TokenManager(context, listener)).onFailure(null, down);
        // Each callback must pass on exactly IOException.toString(), giving two equal entries in
        // call order.
        assertEquals(Collections.nCopies(2, down.toString()), failures);
    }
}
