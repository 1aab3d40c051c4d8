/*
 * Delivers the reply to ProductManager.loadByIds to the listener. The body goes to onResponse
 * whatever its HTTP status, or the exception text goes to onFailure, and each is logged after the
 * listener call.
 */
package app.presenter;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class ProductIdsCallback implements Callback {

    public final ProductManager owner;

    public ProductIdsCallback(ProductManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        ProductManager.getListener(owner).onFailure(e.toString() + "");
        Log.e("response", " e : " + e.toString());
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        ProductManager.getListener(owner).onResponse(body);
        Log.e("response", " body " + body);
    }
}
