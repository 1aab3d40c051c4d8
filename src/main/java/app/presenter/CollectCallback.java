package app.presenter;

import android.util.Log;

import c.e.a.J;
import c.e.a.N;
import c.e.a.k;

import java.io.IOException;

/**
 * Hands the toggle reply to onSuccess with the requested state as text, e.g. collect=true gives
 * type "true".
 */
public class CollectCallback implements k {

    public final CollectManager owner;
    public final boolean collect;

    public CollectCallback(CollectManager owner, boolean collect) {
        this.owner = owner;
        this.collect = collect;
    }

    @Override
    public void a(J request, IOException e) {
        CollectManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void a(N response) throws IOException {
        String body = response.a().t();
        Log.e("trade", "collect " + body);
        CollectManager.getListener(owner).onSuccess(body, "" + collect);
    }
}
