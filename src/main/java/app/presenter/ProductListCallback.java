package app.presenter;

import android.util.Log;

import c.e.a.J;
import c.e.a.N;
import c.e.a.k;

import java.io.IOException;

/**
 * Search reply handler: the body goes to onResponse and the exception text to onFailure, each
 * logged after the listener call.
 */
public class ProductListCallback implements k {

    public final ProductManager owner;

    public ProductListCallback(ProductManager owner) {
        this.owner = owner;
    }

    @Override
    public void a(J request, IOException e) {
        ProductManager.getListener(owner).onFailure(e.toString() + "");
        Log.e("response", " e : " + e.toString());
    }

    @Override
    public void a(N response) throws IOException {
        String body = response.a().t();
        ProductManager.getListener(owner).onResponse(body);
        Log.e("response", " body " + body);
    }
}
