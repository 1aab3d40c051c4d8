/*
 * Opens the contact management web page in WebViewActivity with the fixed title "联系人管理"; the
 * address comes from ApiUrls.contactUrl, so changing the page means changing that constant, not
 * this listener.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.PersonalInfoActivity;
import com.brabevo.www.activities.WebViewActivity;

import app.config.ApiUrls;
import app.util.ActivityNavigator;

/**
 * 个人资料页管理联系人点击监听器。
 * <p>
 * 跳转至 WebView 加载联系人管理页，标题为「联系人管理」。
 *
 * @see ApiUrls#contactUrl
 */
public class PersonalInfoContacterListener implements View.OnClickListener {

    public final PersonalInfoActivity activity;

    public PersonalInfoContacterListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startWebView(PersonalInfoActivity.getActivityContext(activity), WebViewActivity.class, ApiUrls.contactUrl, "联系人管理");
    }
}
