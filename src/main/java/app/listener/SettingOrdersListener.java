/*
 * Opens a web page from the settings screen in WebViewActivity, passing ApiUrls.feedbackUrl as the
 * address and "订单" as the title, with the context from SettingActivity.getActivity.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.SettingActivity;
import com.brabevo.www.activities.WebViewActivity;

import app.config.ApiUrls;
import app.util.ActivityNavigator;

/**
 * 设置页「订单」页面导航监听器。
 * <p>
 * 通过 {@link ActivityNavigator} 打开 WebView 加载订单页面。
 *
 * @see ApiUrls#feedbackUrl
 */
public class SettingOrdersListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingOrdersListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startWebView(SettingActivity.getActivity(activity), WebViewActivity.class, ApiUrls.feedbackUrl, "订单");
    }
}
