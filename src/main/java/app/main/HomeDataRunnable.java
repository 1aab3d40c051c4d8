/*
 * Fills HomeFragment's two lists from one home-data result on the UI thread, building the id list
 * that the specials adapter hands to the search.
 */
package app.main;

import android.support.v7.widget.LinearLayoutManager;

import app.shop.adapter.CatalogAdapter;
import app.shop.adapter.TodaySpecialAdapter;
import com.brabevo.www.beans.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * HomeFragment posts this with runOnUiThread: the catalogue goes in a vertical list, today's
 * specials in a horizontal one whose rows all open the search by the specials' ids.
 */
public class HomeDataRunnable implements Runnable {
    public final HomeFragment owner;
    public final MainTabBean.ResultBean result;

    public HomeDataRunnable(HomeFragment homeFragment, MainTabBean.ResultBean result) {
        owner = homeFragment;
        this.result = result;
    }

    @Override
    public void run() {
        // The layout manager is set before the adapter so the list can lay out rows as soon as it
        // has data.
        owner.catalogList.setLayoutManager(new LinearLayoutManager(owner.activity, LinearLayoutManager.VERTICAL, false));
        owner.catalogList.setAdapter(new CatalogAdapter(owner.activity, result.getCatalogEntities()));

        // May be null; the loop below is then skipped and the adapter gets an empty id list.
        List<MainTabBean.ResultBean.TodaySpecialListBean> specials = result.getTodaySpecialList();
        List<String> ids = new ArrayList<>();
        if (specials != null) {
            for (MainTabBean.ResultBean.TodaySpecialListBean special : specials) {
                // Ids keep the specials' order and are stored as text, so specials with ids 7 and
                // 12 give ["7", "12"].
                ids.add(String.valueOf(special.getId()));
            }
        }
        TodaySpecialAdapter specialAdapter = new TodaySpecialAdapter(owner.activity, specials);
        // Every row gets the full id list, not only its own id.
        specialAdapter.setIds(ids);
        owner.specialList.setLayoutManager(new LinearLayoutManager(owner.activity, LinearLayoutManager.HORIZONTAL, false));
        owner.specialList.setAdapter(specialAdapter);
    }
}
