/*
 * Runs the Alipay SDK payment away from the caller's thread. It then hands the result map back to
 * the owning PayManager's handler as message 909, the code PayHandler matches.
 */
package app.presenter;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayRunnable implements Runnable {
    public final PayManager owner;
    public final String orderInfo;

    public AlipayRunnable(PayManager owner, String orderInfo) {
        this.owner = owner;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(PayManager.getActivity(owner));
        // payV2 blocks until the payment screen returns, which is why this code runs on its own
        // thread.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.e("trade", "order " + orderInfo);
        Log.i("trade", "result " + result.toString());
        Message msg = new Message();
        msg.what = 909;
        msg.obj = result;
        PayManager.getHandler(owner).sendMessage(msg);
    }
}
