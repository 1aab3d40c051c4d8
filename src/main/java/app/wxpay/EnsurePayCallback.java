package app.wxpay;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import com.brabevo.www.wxapi.WXPayEntryActivity;

import java.io.IOException;

import org.json.JSONObject;

public class EnsurePayCallback implements Callback {
    public final WXPayEntryActivity activity;

    public EnsurePayCallback(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request request, IOException e) {

    }

    @Override
    public void onResponse(Response response) throws IOException {
        // The body is read only once, here.
        String body=response.body().string();
        Log.e("paydemo","pay ensure "+body);
        try {
            JSONObject obj=new JSONObject(body);
            // optInt gives 0 for a missing or non-numeric code, so only an explicit 200 counts as
            // success.
            int code=obj.optInt("code");
            if(code==200){
                WXPayEntryActivity.getHostActivity(activity).runOnUiThread(
                        new PaySuccessRunnable(this));
            }
        } catch (Exception e) {
            // A body that is not JSON is only printed; no message is shown.
            e.printStackTrace();
        }
    }
}
