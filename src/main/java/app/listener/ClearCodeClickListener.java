package app.listener;

import android.view.View;

import com.brabevo.www.activities.RegisterActivity;

public class ClearCodeClickListener implements View.OnClickListener {

    public final RegisterActivity activity;

    public ClearCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clears the field returned by getCodeInput. The other inputs keep their text.
        RegisterActivity.getCodeInput(activity).setText("");
    }
}
