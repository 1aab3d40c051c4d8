/*
 * Screen for binding a WeChat account. The bind button goes to WeChatBindOpenListener, which can
 * reach the LoginManager created in initData through getWechatPresenter. The outcome arrives in
 * onResponse: code 200 stores the "wechat" flag as "1", opens the main tab screen and finishes
 * this one; any other code shows the server message when there is one.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.text.TextUtils;

import app.base.BaseActivity;
import app.callback.ApiCallback;
import app.config.AppConstants;
import app.listener.WeChatBindOpenListener;
import app.listener.WeChatBindToastRunnable;
import app.presenter.LoginManager;
import app.util.ActivityNavigator;
import app.util.PrefsUtils;

import com.brabevo.www.MainTabActivity;
import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatBindActivity extends BaseActivity implements ApiCallback {
    public TitleBar titleBar;
    public LoginManager wechatPresenter;

    @Override
    public void initViews() {
        titleBar=findViewById(R.id.gh_title_bar);
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.gh_wechat_bind).setOnClickListener(new WeChatBindOpenListener(this));
    }

    @Override
    public void initData() {
        titleBar.setTitleText("微信跳转");
        // The presenter exists only after initData, so getWechatPresenter returns null before
        // then.
        wechatPresenter=new LoginManager(this,this);
    }



    @Override
    public int getLayoutId() {
        return R.layout.gh_activity_wechat_bind;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json=new JSONObject(response);
            // optInt yields 0 when "code" is missing or not a number, so such a response takes the
            // failure branch.
            int code=json.optInt("code");
            if(code==200){  // 绑定成功跳转首页
                PrefsUtils.putString(activity,AppConstants.prefsName,"wechat","1");
                ActivityNavigator.startActivity(activity,MainTabActivity.class);
                finish();
            }else{
                // optString yields "" when "message" is missing, so no toast is shown.
                String message=json.optString("message");
                if(!TextUtils.isEmpty(message)){
                    runOnUiThread(new WeChatBindToastRunnable(this,message));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(String response, String TAG) {

    }

    @Override
    public void onFailure(String exception) {

    }

    public static Activity getActivity(WeChatBindActivity bindActivity){
        return bindActivity.activity;
    }

    public static LoginManager getWechatPresenter(WeChatBindActivity bindActivity){
        return bindActivity.wechatPresenter;
    }
}
