/*
 * Opens SearchResultActivity with the input text as keyword when the keyboard's send or done
 * action, or an Enter key down, arrives. Unlike SearchClickListener, it neither saves the text to
 * history nor rejects empty input.
 */
package app.listener;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brabevo.www.activities.SearchActivity;
import com.brabevo.www.activities.SearchResultActivity;

import app.util.ActivityNavigator;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() ==
                KeyEvent.ACTION_DOWN)) {
            String text = SearchActivity.getSearchInput(activity).getText().toString();
            Bundle bundle = new Bundle();
            bundle.putString("keyword", text);
            ActivityNavigator.startActivity(activity, SearchResultActivity.class, bundle);
        }
        // false leaves the action unconsumed so the editor's default handling still runs.
        return false;
    }
}
