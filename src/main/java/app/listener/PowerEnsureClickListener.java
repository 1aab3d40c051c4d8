/*
 * Click handler that opens SuccessActivity. It passes the title currently selected in
 * PowerEnsureActivity in a bundle under the key type. The power activity is not finished, so it
 * stays on the back stack.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import com.brabevo.www.activities.PowerEnsureActivity;
import com.brabevo.www.activities.SuccessActivity;

import app.util.ActivityNavigator;

public class PowerEnsureClickListener implements View.OnClickListener {

    public final PowerEnsureActivity activity;

    public PowerEnsureClickListener(PowerEnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("type",PowerEnsureActivity.getSelectedTitle(activity));
        ActivityNavigator.startActivity(activity, SuccessActivity.class,bundle);
    }

}
