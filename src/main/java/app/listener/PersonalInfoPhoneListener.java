/*
 * Opens the phone change web page in WebViewActivity titled "更改号码"; the address is
 * ApiUrls.phoneUrl and the context comes from PersonalInfoActivity.getCurrentActivity, so a
 * different page needs that constant changed.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.PersonalInfoActivity;
import com.brabevo.www.activities.WebViewActivity;

import app.config.ApiUrls;
import app.util.ActivityNavigator;

/**
 * 个人资料页更改号码点击监听器。
 * <p>
 * 跳转至 WebView 加载更改手机号页面，标题为「更改号码」。
 *
 * @see ApiUrls#phoneUrl
 */
public class PersonalInfoPhoneListener implements View.OnClickListener {

    public final PersonalInfoActivity activity;

    public PersonalInfoPhoneListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startWebView(PersonalInfoActivity.getCurrentActivity(activity), WebViewActivity.class, ApiUrls.phoneUrl, "更改号码");
    }
}
