/*
 * Opens the add-contact screen from the contact management screen on click, with the context from
 * ManageContacterActivity.getActivity; the management screen is not finished here.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.AddContactPersonActivity;
import com.brabevo.www.activities.ManageContacterActivity;

import app.util.ActivityNavigator;

/**
 * 管理联系人页添加联系人点击监听器。
 * <p>
 * 点击后跳转至联系人添加页（{@link com.brabevo.www.activities.AddContactPersonActivity}）。
 */
public class ManageContacterAddListener implements View.OnClickListener {

    public final ManageContacterActivity activity;

    public ManageContacterAddListener(ManageContacterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.startActivity(ManageContacterActivity.getActivity(activity), AddContactPersonActivity.class);
    }
}
