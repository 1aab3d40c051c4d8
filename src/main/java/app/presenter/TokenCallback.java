/*
 * Completes TokenManager.initAppToken. The raw body of the GET is logged and handed to the
 * listener's onResponse; a transport error reaches onFailure as its exception text.
 */
package app.presenter;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class TokenCallback implements Callback {

    public final TokenManager owner;

    public TokenCallback(TokenManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        TokenManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        Log.e("response", " " + body);
        TokenManager.getListener(owner).onResponse(body);
    }
}
