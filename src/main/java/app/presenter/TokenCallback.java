package app.presenter;

import android.util.Log;

import c.e.a.J;
import c.e.a.N;
import c.e.a.k;

import java.io.IOException;

/**
 * Hands the raw reply body to the listener's onResponse; nothing is parsed here.
 */
public class TokenCallback implements k {

    public final TokenManager owner;

    public TokenCallback(TokenManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(J request, IOException e) {
        TokenManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void a(N response) throws IOException {
        String body = response.a().t();
        Log.e("response", " " + body);
        TokenManager.getListener(owner).onResponse(body);
    }
}
