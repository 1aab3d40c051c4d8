/*
 * Shows the success toast, opens PaySuccessActivity and finishes the Activity that started the
 * payment. PayEnsureCallback runs it through runOnUiThread, and it reaches that Activity via
 * PayHandler and then PayManager.
 */
package app.presenter;

import android.widget.Toast;

import app.util.ActivityNavigator;

import com.brabevo.www.activities.PaySuccessActivity;

public class PaySuccessRunnable implements Runnable {
    public final PayEnsureCallback owner;

    public PaySuccessRunnable(PayEnsureCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(PayManager.getActivity(owner.owner.owner), "支付成功", Toast.LENGTH_LONG).show();
        ActivityNavigator.startActivity(PayManager.getActivity(owner.owner.owner), PaySuccessActivity.class);
        PayManager.getActivity(owner.owner.owner).finish();
    }
}
