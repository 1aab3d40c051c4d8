/*
 * Base for every screen: onCreate sets up the window, then hands control to three subclass hooks
 * in a fixed order, and small helpers show a short toast or hide the soft keyboard.
 */
package app.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Every screen: sets its layout, colours the status bar, then runs initViews, bindListeners and
 * initData in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView and the hooks, so every subclass hook can already use
        // activity.
        activity = this;
        // Runs before initViews, so findViewById in that hook finds the inflated layout.
        setContentView(getLayoutId());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so an
        // override must return a form such as "#RRGGBB".
        getWindow().setStatusBarColor(Color.parseColor(getStatusBarColor()));
        initViews();
        bindListeners();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindListeners();

    public abstract void initData();

    public String getStatusBarColor() {
        return "#ffffff";
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // With no focused view there is no window token, so nothing happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
