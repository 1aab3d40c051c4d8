/*
 * Opens the email binding web page in WebViewActivity titled "绑定邮箱"; the address is
 * ApiUrls.bindEmailUrl and the context comes from PersonalInfoActivity.getHostActivity, so a
 * different page needs that constant changed.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.PersonalInfoActivity;
import com.brabevo.www.activities.WebViewActivity;

import app.config.ApiUrls;
import app.util.ActivityNavigator;

/**
 * 个人资料页绑定邮箱点击监听器。
 * <p>
 * 跳转至 WebView 加载绑定邮箱页面，标题为「绑定邮箱」。
 *
 * @see ApiUrls#bindEmailUrl
 */
public class PersonalInfoEmailListener implements View.OnClickListener {

    public final PersonalInfoActivity activity;

    public PersonalInfoEmailListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startWebView(PersonalInfoActivity.getHostActivity(activity), WebViewActivity.class, ApiUrls.bindEmailUrl, "绑定邮箱");
    }
}
