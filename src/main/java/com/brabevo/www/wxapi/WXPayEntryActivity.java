/*
 * In initData the launching Intent is passed to the WeChat SDK with this activity as handler, so
 * the pay answer comes back through onResp. Only pay responses are acted on. The static accessors
 * at the end hand out this activity, or its result view, under the type each caller needs.
 */
package com.brabevo.www.wxapi;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import app.base.BaseActivity;
import app.config.ApiUrls;
import app.config.AppConstants;
import app.presenter.PayManager;
import app.util.HttpManager;
import app.wxpay.EnsurePayCallback;
import app.wxpay.ToMainClickListener;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat opens this screen with its pay answer. A successful answer is checked with the server
 * (the order query) before 支付成功 shows; a cancel or failure shows at once.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    public TitleBar titleBar;
    public TextView payResult;
    public TextView toMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        payResult = findViewById(R.id.pay_result);
        toMain = findViewById(R.id.to_main);
    }

    @Override
    public void bindListeners() {
        toMain.setOnClickListener(new ToMainClickListener(this));
    }

    @Override
    public void initData() {
        titleBar.setTitleText("支付结果");
        // handleIntent reads the request or response carried by the Intent and calls onReq or
        // onResp on this activity.
        WXAPIFactory.createWXAPI(this, AppConstants.wxAppId).handleIntent(getIntent(), this);
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The order query needs the order number, which is read from the static
                // PayManager.lastOrderSn and so must be set before WeChat returns; if it is null,
                // put leaves the key out of the JSON.
                JSONObject json = new JSONObject();
                try {
                    json.put("orderSn", PayManager.lastOrderSn);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // No success text is set here; EnsurePayCallback, which is given this activity,
                // handles the reply.
                HttpManager.enqueueJson(this, ApiUrls.orderQueryUrl, json.toString(), new EnsurePayCallback(this));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                payResult.setText("支付已取消");
            } else {
                // Every code other than success and user cancel, such as a sent or auth failure,
                // is shown as a failure.
                payResult.setText("支付失败");
            }
        }
    }

    public static Activity getHostActivity(WXPayEntryActivity activity) {
        return activity;
    }

    public static Context getToastContext(WXPayEntryActivity activity) {
        return activity;
    }

    /**
     * Null until initViews has assigned the view.
     */
    public static TextView getResultTextView(WXPayEntryActivity activity) {
        return activity.payResult;
    }

    public static Context getNavigationContext(WXPayEntryActivity activity) {
        return activity;
    }
}
