/*
 * Flips the search result list between edit and normal mode, keeping the adapter, the activity's
 * editMode flag and the title bar's right text in step.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.SearchResultActivity;

/**
 * 编辑模式切换点击监听器。
 * <p>
 * 将翻转后的状态传给结果适配器，再通过 {@link SearchResultActivity#editMode}
 * 翻转状态并更新标题栏右侧按钮文字（编辑 ↔ 完成）。
 */
public class SearchResultEditToggleListener implements View.OnClickListener {

    public final SearchResultActivity activity;

    public SearchResultEditToggleListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The adapter gets !editMode before the flag flips, so both end equal: from false the
        // adapter gets true, editMode becomes true and the button reads "完成".
        SearchResultActivity.getResultAdapter(activity).setEditMode(!activity.editMode);
        activity.editMode = !activity.editMode;
        if (activity.editMode) {
            SearchResultActivity.getTitleBar(activity).setRightText("完成");
        }else {
            SearchResultActivity.getTitleBar(activity).setRightText("编辑");
        }
    }
}
