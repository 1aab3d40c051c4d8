/*
 * Loads a page in a WebView, taking the URL and title from the intent extras and falling back to
 * the order pay page when no URL is given. A saved "istest" preference downgrades https to http
 * before loading. WebViewClientImpl gets this activity and can pass payment links to handlePayUrl
 * through openPayUrl, which starts an order through PayManager. The back key walks the page
 * history before leaving the screen.
 */
package com.brabevo.www.activities;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.BaseActivity;
import app.callback.PayCallback;
import app.config.ApiUrls;
import app.config.AppConstants;
import app.listener.WebViewClientImpl;
import app.presenter.PayManager;
import app.util.PrefsUtils;

import com.brabevo.www.R;
import com.brabevo.www.customview.TitleBar;

public class WebViewActivity extends BaseActivity implements PayCallback{

    public TitleBar titleBar;
    public WebView webView;
    public String pageTitle;
    public PayManager paymentPresenter;

    @Override
    public void initViews() {
       webView=(WebView)findViewById(R.id.gh_web_view);
       titleBar=findViewById(R.id.gh_title_bar);
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void initData() {
        WebSettings webSettings=webView.getSettings();
        webSettings.setDomStorageEnabled(true);

        // setMixedContentMode exists only from Lollipop on; older versions keep their default.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.supportMultipleWindows();
        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebViewClient webViewClient=new WebViewClientImpl(this);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        // resolveUrl also shows or hides the title bar, so it needs the views from initViews.
        String url=resolveUrl();
        boolean isTest=PrefsUtils.getBoolean(getApplication(),AppConstants.prefsName,"istest",false);
        if(isTest){
            url=url.replace("https","http");
        }
        Log.e("ghip", "webview url "+url);
        webView.loadUrl(url);
    }
    public static void openPayUrl(WebViewActivity activity, String payUrl){
        activity.handlePayUrl(payUrl);
    }

    /**
     * Only URLs containing "pay?" are handled, and all others are ignored. A missing or
     * non-numeric type makes Integer.parseInt throw NumberFormatException. Each call creates a new
     * PayManager and replaces the previous one.
     */
    public final void handlePayUrl(String url){
        Uri uri=Uri.parse(url);
        if(url.contains("pay?")){
            String payType=uri.getQueryParameter("type");
            String orderId=uri.getQueryParameter("order");
            paymentPresenter=new PayManager(activity,this);
            paymentPresenter.createOrder(orderId,Integer.parseInt(payType));
        }
    }

    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    public final String resolveUrl(){
       // Without extras the URL stays empty and the title bar keeps its layout visibility; with
       // extras, an empty title hides the bar.
       String url="";
       if(getIntent()!=null) {
           Bundle bundle=(Bundle)getIntent().getExtras();
           if(bundle!=null){
               url=(String)bundle.getString("url");
               pageTitle=(String)bundle.getString("title");
               if(!TextUtils.isEmpty(pageTitle)){
                   titleBar.setTitleText(pageTitle);
               }else{
                   titleBar.setVisibility(View.GONE);
               }

           }
       }
       // An empty or missing url extra falls back to the pay page under ApiUrls.pages.
       if(TextUtils.isEmpty(url)){
           return ApiUrls.pages + "/order/pay";
       }else{
           return url;
       }

    }

    @Override
    public int getLayoutId() {
        return R.layout.gh_activity_webview;
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayFailed() {

    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history first, and leaves the activity only when there is
        // no earlier page.
        if(webView.canGoBack()){
            webView.goBack();
        }else {
            super.onBackPressed();
        }

    }
}
