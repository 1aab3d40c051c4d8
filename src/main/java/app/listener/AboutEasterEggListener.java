/*
 * Counts taps in the activity's tapCount field and, from the fifth tap on, opens the choice screen
 * on every further tap.
 */
package app.listener;

import android.view.View;

import com.brabevo.www.activities.AboutActivity;
import com.brabevo.www.activities.ChoiceActivity;

import app.util.ActivityNavigator;

/**
 * 关于页彩蛋触发监听器。
 * <p>
 * 点击计数通过 {@code tapCount++} 累加，超过 4 次后每次点击都跳转到选择页
 * （{@link com.brabevo.www.activities.ChoiceActivity}）。
 */
public class AboutEasterEggListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutEasterEggListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tapCount++;
        // tapCount is not reset here, so taps 1 to 4 do nothing; tap 5 gives 5 > 4 and navigates,
        // as does each later tap.
        if (activity.tapCount > 4) {
            ActivityNavigator.startActivity(AboutActivity.getActivity(activity), ChoiceActivity.class);
        }
    }
}
