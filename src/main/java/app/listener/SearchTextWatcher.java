package app.listener;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.brabevo.www.activities.SearchResultActivity;

/**
 * Used by both SearchActivity and SearchResultActivity: as the box is typed in,
 * SearchResultActivity.keyword follows its text.
 */
public class SearchTextWatcher implements TextWatcher {

    public final Activity activity;

    public SearchTextWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchResultActivity.keyword = s.toString();
    }
}
