/*
 * Checks the server's answer to the order query that PayHandler sends after the SDK reports
 * success. Only a JSON "code" of 200 leads to PaySuccessRunnable, which is posted to the paying
 * Activity's UI thread.
 */
package app.presenter;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONObject;

public class PayEnsureCallback implements Callback {

    public final PayHandler owner;

    public PayEnsureCallback(PayHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Request request, IOException e) {

    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        Log.e("trade", "pay ensure " + body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.optInt("code");
            // optInt yields 0 when "code" is absent, so such a body shows nothing. A body that
            // cannot be parsed ends in the catch and is only printed.
            if (code == 200) {
                PayManager.getActivity(owner.owner).runOnUiThread(new PaySuccessRunnable(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
