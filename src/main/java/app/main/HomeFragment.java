package app.main;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import app.base.BaseFragment;
import app.callback.ApiCallback;
import app.presenter.TokenManager;
import com.brabevo.www.R;
import com.brabevo.www.beans.MainTabBean;
import com.google.gson.Gson;

/**
 * Home tab: search box, the four service entries, the trademark catalogue and today's specials.
 * It is TokenManager's listener; the home data reply arrives in onResponse.
 */
public class HomeFragment extends BaseFragment implements ApiCallback {
    public RecyclerView catalogList, specialList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews() {
        catalogList = (RecyclerView) findView(R.id.home_catalog_list);
        specialList = (RecyclerView) findView(R.id.home_special_list);
    }

    @Override
    public void initListeners() {
        findView(R.id.home_search).setOnClickListener(new SearchClickListener(this));
        findView(R.id.home_change).setOnClickListener(new ChangeClickListener(this));
        findView(R.id.home_confirm).setOnClickListener(new ConfirmRightsClickListener(this));
        findView(R.id.home_maintain).setOnClickListener(new RightsClickListener(this));
        findView(R.id.home_open_agent).setOnClickListener(new OpenAgentClickListener(this));
    }

    @Override
    public void initData() {
        new TokenManager(activity, this).initAppToken();
    }

    /**
     * Called on the network thread; the lists are filled on the UI thread.
     */
    @Override
    public void onResponse(String body) {
        try {
            MainTabBean bean = new Gson().fromJson(body, MainTabBean.class);
            if (bean != null && bean.getResult() != null) {
                activity.runOnUiThread(new HomeDataRunnable(this, bean.getResult()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String body, String type) {
    }

    @Override
    public void onFailure(String message) {
    }

    /**
     * Every accessor returns the same host activity; the listeners start their screens from it.
     */
    public static Activity getActivityForPage(HomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityForList(HomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityForLogin(HomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityForCategory(HomeFragment fragment) {
        return fragment.activity;
    }

    public static Activity getActivityForNav(HomeFragment fragment) {
        return fragment.activity;
    }
}
