package app.base;

import android.content.Context;

import app.callback.ApiCallback;

/**
 * A presenter sends requests for one screen and reports the replies to its listener.
 */
public class BasePresenter {
    public Context context;
    public ApiCallback listener;

    public BasePresenter(Context context, ApiCallback listener) {
        this.context = context;
        this.listener = listener;
    }
}
