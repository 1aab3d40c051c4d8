/*
 * Reports the outcome of a CollectManager.collect request to the manager's listener. The collect
 * flag given at request time travels with the callback and comes back as the onSuccess type
 * string, "true" or "false", so the listener knows which toggle the body answers.
 */
package app.presenter;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class CollectCallback implements Callback {

    public final CollectManager owner;
    public final boolean collect;

    public CollectCallback(CollectManager owner, boolean collect) {
        this.owner = owner;
        this.collect = collect;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        CollectManager.getListener(owner).onFailure(e.toString() + "");
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        Log.e("trade", "collect " + body);
        CollectManager.getListener(owner).onSuccess(body, "" + collect);
    }
}
