/*
 * Base for every tab: onCreateView inflates the layout into rootView and calls two setup hooks,
 * and the data hook waits for onViewCreated.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every tab: inflates its layout, then runs initViews and initListeners; initData runs once the
 * view exists.
 */
public abstract class BaseFragment extends Fragment {
    public Activity activity;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        initListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned rootView, so every view found in initViews exists
        // here.
        initData();
    }

    public View findView(int id) {
        // Looks only inside rootView, so it works only after onCreateView has set it.
        return rootView.findViewById(id);
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();
}
