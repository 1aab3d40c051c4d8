package app.wxpay;

import android.view.View;

import app.util.ActivityNavigator;

import com.brabevo.www.MainTabActivity;
import com.brabevo.www.wxapi.WXPayEntryActivity;

public class ToMainClickListener implements View.OnClickListener {
    public final WXPayEntryActivity activity;

    public ToMainClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Starts MainTabActivity from the context getNavigationContext returns, not from v; no
        // intent flags are set.
        ActivityNavigator.startActivity(WXPayEntryActivity.getNavigationContext(activity), MainTabActivity.class);
    }
}
