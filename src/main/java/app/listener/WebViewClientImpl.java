package app.listener;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brabevo.www.activities.WebViewActivity;

/**
 * A link containing "pay?" starts the payment instead of loading; every other link loads in the
 * same view.
 */
public class WebViewClientImpl extends WebViewClient {

    public final WebViewActivity activity;

    public WebViewClientImpl(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("pay?")) {
            WebViewActivity.openPayUrl(activity, url);
        } else {
            view.loadUrl(url);
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
