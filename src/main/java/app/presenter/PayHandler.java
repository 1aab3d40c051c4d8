/*
 * Receives the Alipay result message on the Looper thread where PayManager created this handler,
 * then reports the outcome and starts the server order query.
 */
package app.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.config.ApiUrls;
import app.util.HttpManager;

import com.brabevo.www.beans.PayResult;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHandler extends Handler {

    public final PayManager owner;

    public PayHandler(PayManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            // 909 is the what-code AlipayRunnable sends; any other message is ignored.
            case 909:
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                JSONObject json = new JSONObject();
                try {
                    // Reads the static PayManager.lastOrderSn, set by the most recent createOrder,
                    // so a later createOrder on any PayManager changes which order is queried.
                    json.put("orderSn", PayManager.lastOrderSn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    HttpManager.enqueueJson(PayManager.getActivity(owner), ApiUrls.orderQueryUrl, json.toString(), new PayEnsureCallback(this));
                    if (PayManager.getListener(owner) != null) {
                        PayManager.getListener(owner).onPaySuccess();
                    }
                } else {
                    if (PayManager.getListener(owner) != null) {
                        PayManager.getListener(owner).onPayFailed();
                    }
                }
                break;
            default:
                break;
        }
    }
}
