/*
 * Chooses the first real screen after the splash from two stored preference values, "app_token"
 * and "wechat", which LoginResultRunnable writes after a successful login. Each of the three
 * branches opens one screen and then finishes the splash.
 */
package app.listener;

import android.text.TextUtils;

import com.brabevo.www.MainTabActivity;
import com.brabevo.www.activities.LoginActivity;
import com.brabevo.www.activities.SplashActivity;
import com.brabevo.www.activities.WeChatBindActivity;

import app.config.AppConstants;
import app.util.ActivityNavigator;
import app.util.PrefsUtils;

/**
 * 启动页页面跳转逻辑执行器。
 * <ol>
 *   <li>从 SharedPreferences 读取 {@code app_token}，检查用户是否已登录</li>
 *   <li>若无 token → 跳转登录页（{@link com.brabevo.www.activities.LoginActivity})</li>
 *   <li>若有 token → 检查微信绑定标记（{@code wechat}）</li>
 *   <li>若已绑定微信 → 进入主页（{@link com.brabevo.www.MainTabActivity})</li>
 *   <li>若未绑定微信 → 跳转微信绑定页（{@link com.brabevo.www.activities.WeChatBindActivity})</li>
 * </ol>
 * 每种情况跳转后都关闭启动页。
 *
 * @see com.brabevo.www.activities.SplashActivity
 */
public class SplashNavigationRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The default "" makes a missing token count as logged out; TextUtils.isEmpty treats null
        // as empty too.
        String appToken = PrefsUtils.getString(SplashActivity.getHostActivity(activity), AppConstants.prefsName, "app_token", "");
        // With a token present, only a stored "wechat" of exactly "1" leads to the main tabs; the
        // default "0" or any other value opens WeChat binding.
        if (!TextUtils.isEmpty(appToken)) {
//             判断是否绑定微信
            if (PrefsUtils.getString(SplashActivity.getSplashActivity(activity), AppConstants.prefsName, "wechat", "0").equals("1")) {

                ActivityNavigator.startActivity(SplashActivity.getContextActivity(activity), MainTabActivity.class);
                activity.finish();
            } else {
                ActivityNavigator.startActivity(SplashActivity.getBaseActivity(activity), WeChatBindActivity.class);
                activity.finish();
            }
        } else {
            // Login opens whenever the token is missing, whatever "wechat" holds.
            ActivityNavigator.startActivity(SplashActivity.getCurrentActivity(activity), LoginActivity.class);
            activity.finish();
        }
    }
}
