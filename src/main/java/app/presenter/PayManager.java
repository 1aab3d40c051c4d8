/*
 * Starts a payment for one Activity. createOrder sends the order number and a mapped pay type, and
 * PayOrderCallback reads the server's payment parameters and calls payByAlipay or startWechatPay.
 * The Alipay path runs AlipayRunnable on a worker thread, whose result returns through the handler
 * to PayHandler. The WeChat path only sends a PayReq to the WeChat app and reports nothing back
 * here. lastOrderSn is static, shared by all instances, and read by PayHandler for the order
 * query.
 */
package app.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import app.callback.PayCallback;
import app.config.ApiUrls;
import app.config.AppConstants;
import app.util.HttpManager;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class PayManager {

    public PayCallback listener;
    public Activity activity;
    public static String lastOrderSn;
    /**
     * The no-argument Handler constructor binds to the Looper of the constructing thread, so a
     * PayManager must be created on a thread that has one, such as the UI thread.
     */
    public Handler handler = new PayHandler(this);

    public static Activity getActivity(PayManager owner) {
        return owner.activity;
    }

    public static PayCallback getListener(PayManager owner) {
        return owner.listener;
    }

    public static Handler getHandler(PayManager owner) {
        return owner.handler;
    }

    public PayManager(Activity context, PayCallback listener) {
        this.activity = context;
        this.listener = listener;
    }

    /**
     * On API 23 and above without READ_PHONE_STATE, this requests the permission with request code
     * 1 and returns without paying. The order string is not kept, so payment starts only on a
     * later call made after the permission is granted.
     */
    public void payByAlipay(String order) {

        // READ_PHONE_STATE is requested first on API 23+
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);

            return;

        } else {
            final String orderInfo = order;
            Runnable payRunnable = new AlipayRunnable(this, orderInfo);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    /**
     * Maps payType to the code sent to the server: 2 becomes 11 and 1 becomes 2, so
     * createOrder("A1", 1) sends {"orderSn":"A1","payType":2}. Any other value sends no payType
     * field. The caller's payType also goes to PayOrderCallback, which uses it to pick the payment
     * path.
     */
    public void createOrder(String orderSn, int payType) {
        String url = ApiUrls.orderUrl;
        org.json.JSONObject object = new JSONObject();
        try {
            lastOrderSn = orderSn;
            Log.e("trade", "self order " + orderSn);
            object.put("orderSn", orderSn);
            if (payType == 2) {
                object.put("payType", 11);
            } else if (payType == 1) {
                object.put("payType", 2);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.enqueueJson(activity, url, object.toString(), new PayOrderCallback(this, payType));
    }

    public static void startWechatPay(PayManager payManager, String mchId, String prepayId, String nonceStr, String timeStamp, String paySign) {
        payManager.payWechat(mchId, prepayId, nonceStr, timeStamp, paySign);
    }

    public final void payWechat(String mchId, String prepayId, String nonceStr, String timeStamp, String paySign) {
        // createWXAPI gets a null app id; registerApp then registers AppConstants.wxAppId before
        // the request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        api.registerApp(AppConstants.wxAppId);
        PayReq payReq = new PayReq();
        payReq.appId = AppConstants.wxAppId;
        payReq.partnerId = mchId;
        payReq.prepayId = prepayId;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = paySign;
        api.sendReq(payReq);
    }

}
