package app.wxpay;

import android.widget.Toast;

import com.brabevo.www.wxapi.WXPayEntryActivity;

public class PaySuccessRunnable implements Runnable {
    public final EnsurePayCallback owner;

    public PaySuccessRunnable(EnsurePayCallback owner) {
        this.owner = owner;
    }

    /**
     * Updates a view, so it must run on the UI thread; EnsurePayCallback posts it through
     * runOnUiThread.
     */
    @Override
    public void run() {
        Toast.makeText(WXPayEntryActivity.getToastContext(owner.activity),"支付成功",Toast.LENGTH_LONG).show();
        WXPayEntryActivity.getResultTextView(owner.activity).setText("支付成功");
    }
}
