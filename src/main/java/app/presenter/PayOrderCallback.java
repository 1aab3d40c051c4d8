/*
 * Turns the server's order reply into an SDK payment. With payType 2, result.orderParam goes to
 * the Alipay path; with any other value, the result's merchant, prepay, nonce, timestamp and
 * signature fields go to the WeChat path. A transport failure, or any exception while reading the
 * reply, ends in the listener's onPayFailed.
 */
package app.presenter;

import android.util.Log;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import org.json.JSONObject;

public class PayOrderCallback implements Callback {

    public final PayManager owner;
    public final int payType;

    public PayOrderCallback(PayManager owner, int payType) {
        this.owner = owner;
        this.payType = payType;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        Log.e("exception", e.toString() + "");
        if (PayManager.getListener(owner) != null) {
            PayManager.getListener(owner).onPayFailed();
        }
    }

    @Override
    public void onResponse(Response response) throws IOException {
        String body = response.body().string();
        Log.e("trade", "pay" + body);

        try {
            JSONObject o = new JSONObject(body);
            // A missing result gives null here; the NullPointerException is caught below, no
            // payment starts and the listener is told it failed.
            JSONObject result = o.optJSONObject("result");
            // optString returns an empty string for an absent field, so a result object missing
            // these fields still reaches an SDK call, with empty values, instead of failing here.
            String param = result.optString("orderParam");
            if (payType == 2) {
                //alipay
                owner.payByAlipay(param);
            } else {
                //weixin
                PayManager.startWechatPay(owner, result.optString("mchId"), result.optString("prepayId"), result.optString("nonceStr"), result.optString("timeStamp"), result.optString("paySign"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (PayManager.getListener(owner) != null) {
                PayManager.getListener(owner).onPayFailed();
            }
        }
    }
}
