/*
 * Shows a product search result list with a filter drawer, a category grid and sort controls.
 * initViews must run first, because bindListeners and initData both use the views it assigns.
 * initData resets the static filter strings, reads the intent extras, fills placeholder rows and
 * sends the first request through ProductManager. ProductManager reports back through the
 * ApiCallback methods, and onResponse hands parsed results to a SearchResultRunnable on the UI
 * thread. The listener classes wired in bindListeners change this activity's state through the
 * static accessors at the end of the class, and the radio groups write the shared static filter
 * strings.
 */
package com.brabevo.www.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.base.BaseActivity;
import app.callback.ApiCallback;
import app.config.AppConstants;
import app.listener.LoadMoreScrollListener;
import app.listener.PriceSortClickListener;
import app.listener.ResultEditorActionListener;
import app.listener.TimeSortClickListener;
import app.listener.SearchResultBackListener;
import app.listener.SearchResultClearTextListener;
import app.listener.SearchResultConfirmListener;
import app.listener.SearchResultEditToggleListener;
import app.listener.SearchResultOpenDrawerListener;
import app.listener.SearchResultPositionListener;
import app.listener.SearchResultResetListener;
import app.listener.SearchResultRunnable;
import app.listener.SearchTextWatcher;
import app.presenter.ProductManager;
import app.shop.adapter.CategoryAdapter;
import app.shop.adapter.SearchResultAdapter;
import com.google.gson.Gson;

import com.brabevo.www.R;
import com.brabevo.www.beans.SearchResultBean;
import com.brabevo.www.customview.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,ApiCallback{



    public TitleBar titleBar;
    public RecyclerView resultList;
    public SearchResultAdapter resultAdapter;
    public ImageView backIcon;
    public ProductManager presenter;
    public DrawerLayout drawerLayout;
    public RecyclerView categoryList;
    public CategoryAdapter categoryAdapter;
    public TextView filterButton;
    public RadioGroup sortGroup;
    public RadioGroup levelGroup;
    public RadioGroup areaGroup;
    public RadioGroup categoryGroup;
    public RadioGroup priceGroup;
    public EditText searchInput;
    public String type;
    public String keywordText;
    public String ids;
    public String classification;
    public boolean editMode=false;
    /**
     * Click counters for the two sort controls, advanced by incrementPriceSortStep and
     * incrementTimeSortStep and reset through their setters.
     */
    public int priceSortStep=0;
    public int timeSortStep=0;
    /**
     * Paging offset passed to loadList; initData sets it to 0 before the first request and
     * setOffset changes it later.
     */
    public int offset;
    /**
     * True from the moment a request is sent until onResponse, onSuccess or onFailure clears it;
     * read and written from outside through isLoading and setLoading.
     */
    public boolean loading=false;
    public TextView timeSortText;
    /**
     * The filter state is static, so every instance shares it and other classes can read it
     * without a reference to this activity; initData resets all eight so a new screen does not
     * inherit earlier choices.
     */
    public static String sortType="";
    public static String classificationFilter="";
    public static String levelFilter="";
    public static String regionFilter="";
    public static String categoryFilter="";
    public static String priceRange="";
    public static String keyword="";
    public static String orderBy="DEFAULT";
    @Override
    public void initViews() {

        titleBar = (TitleBar) findViewById(R.id.gh_title_bar);
        resultList = findViewById(R.id.gh_recycler_view);
        backIcon = findViewById(R.id.gh_back_image);
        drawerLayout=findViewById(R.id.gh_drawer_layout);
        categoryList=findViewById(R.id.gh_category_recycler);
        filterButton=findViewById(R.id.gh_select_text);
        sortGroup=findViewById(R.id.gh_group_type);
        levelGroup=findViewById(R.id.gh_group_three);
        areaGroup=findViewById(R.id.gh_group_two);
        categoryGroup=findViewById(R.id.gh_group_one);
        priceGroup=findViewById(R.id.gh_group_four);
        searchInput=findViewById(R.id.gh_search_input);
    }


    // True when the touch lies outside the bounds of the given EditText
    public boolean isTouchOutside(View v, MotionEvent event){
        // A null focus or a focused view that is not an EditText returns false, so the keyboard is
        // only hidden when an EditText has focus.
        if (v != null && (v instanceof EditText)){
            int[] location={0,0};
            v.getLocationInWindow(location);
            // The bounds are window coordinates, e.g. a view at (10, 40) that is 100 by 50 gives
            // left 10, right 110, top 40, bottom 90.
            int left=location[0],
                    top=location[1],
                    bottom=top+v.getHeight(),
                    right=left+v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside; with
            // the bounds above, x = 110 is outside.
            return !(event.getX() > left && event.getX() < right&& event.getY() > top&& event.getY() < bottom);
        }
        return false;
    }


    // Hides the soft keyboard when a touch starts outside the focused input
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_DOWN, and that event then goes through normal
        // dispatch.
        if(ev.getAction()==MotionEvent.ACTION_DOWN){
            View focus=getCurrentFocus();
            if(isTouchOutside(focus, ev)){
                InputMethodManager imm=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden using searchInput's window token, whichever EditText held
                // focus.
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Any other action goes straight to the window, and falls back to this activity's
        // onTouchEvent only when no view consumed it.
        if(getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return this.onTouchEvent(ev);

    }

    @Override
    public void bindListeners() {
        TextView orderTextView=findViewById(R.id.gh_order_text);
        orderTextView.setOnClickListener(new PriceSortClickListener(this,orderTextView));
        // timeSortText is only assigned here, so getTimeSortText returns null until bindListeners
        // has run.
        timeSortText=findViewById(R.id.gh_price_text);
        timeSortText.setOnClickListener(new TimeSortClickListener(this,orderTextView));
        findViewById(R.id.gh_filter_submit).setOnClickListener(new SearchResultConfirmListener(this));
        findViewById(R.id.gh_filter_reset).setOnClickListener(new SearchResultResetListener(this));
        findViewById(R.id.gh_input_clear).setOnClickListener(new SearchResultClearTextListener(this));
        backIcon.setOnClickListener(new SearchResultBackListener(this));
        filterButton.setOnClickListener(new SearchResultOpenDrawerListener(this));
        titleBar.setRightClickListener(new SearchResultEditToggleListener(this));
        // All five radio groups share onCheckedChanged below, which tells the choices apart only
        // by the checked id.
        sortGroup.setOnCheckedChangeListener(this);
        levelGroup.setOnCheckedChangeListener(this);
        areaGroup.setOnCheckedChangeListener(this);
        categoryGroup.setOnCheckedChangeListener(this);
        priceGroup.setOnCheckedChangeListener(this);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        searchInput.setOnEditorActionListener(new ResultEditorActionListener(this));
        // The scroll listener gets the activity and can reach offset, loading and the presenter
        // through the static accessors.
        resultList.addOnScrollListener(new LoadMoreScrollListener(this));

    }


    @Override
    public String getStatusBarColor() {
        return "#ffffff";
    }

    @Override
    public void initData() {
        presenter = new ProductManager(this, this);
        // The statics are reset before the extras are read, so classification and keyword from the
        // intent are the only values carried into the first request.
        sortType="";
        classificationFilter="";
        levelFilter="";
        regionFilter="";
        categoryFilter="";
        priceRange="";
        keyword="";
        orderBy="DEFAULT";

        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // A missing key yields "" here. With no extras at all, type stays null, and
            // TextUtils.isEmpty treats null as empty, so the title bar is hidden.
            type=bundle.getString("type","");
            keywordText=bundle.getString("keyword","");
            ids=bundle.getString("ids","");
            classification=bundle.getString("classification","");
            if(!TextUtils.isEmpty(classification)){
                classificationFilter=classification;
            }

            if(!TextUtils.isEmpty(keywordText)){
                searchInput.setText(keywordText);
                keyword=keywordText;
            }

        }
        // A non-empty type switches to titled mode: the back icon is hidden and the title bar
        // shows the type with a right-hand action.
        if(!TextUtils.isEmpty(type)){
            backIcon.setVisibility(View.GONE);
            titleBar.setTitleText(type);
            titleBar.setRightText("编辑");
        }else{
            titleBar.setVisibility(View.GONE);
        }
        // Six placeholder beans with empty names fill the list so rows are visible before the
        // first response arrives.
        List<SearchResultBean.ResultBean> dataList=new ArrayList<>();
        for (int i=0; i<6; i++){
            SearchResultBean.ResultBean resultBean=new SearchResultBean.ResultBean();
            resultBean.setName("");
            dataList.add(resultBean);
        }

        resultAdapter=new SearchResultAdapter(this,dataList);
        resultList.setAdapter(resultAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        resultList.setLayoutManager(layoutManager);

        // RecyclerView 分类
        List<String> cates=new ArrayList<>();
        for (int i=0; i<AppConstants.categories.length; i++){
            cates.add(AppConstants.categories[i]);
        }
        categoryAdapter=new CategoryAdapter(this,cates);
        categoryAdapter.setListener(new SearchResultPositionListener(this));
        categoryList.setAdapter(categoryAdapter);
        // Two-column vertical grid; the fixed size and disabled nested scrolling keep the grid
        // from scrolling on its own inside its parent.
        GridLayoutManager manager=new GridLayoutManager(this, 2);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryList.setLayoutManager(manager);
        categoryList.setHasFixedSize(true);
        categoryList.setNestedScrollingEnabled(false);
        offset=0;
        // Only the type "今日特价" loads by the ids extra, without an offset; every other type,
        // including none, loads the first page from offset 0.
        if("今日特价".equals(type)){
            presenter.loadByIds(classificationFilter,sortType,levelFilter,regionFilter,categoryFilter,priceRange,keyword,orderBy, ids);
        }else{
            presenter.loadList(classificationFilter,sortType,levelFilter,regionFilter,categoryFilter,priceRange,keyword,orderBy,offset);
        }
        // The flag is set after the request call, so callbacks are expected to clear it later.
        loading=true;



    }


    @Override
    public int getLayoutId() {
        return R.layout.gh_activity_search_result;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked id is compared against fixed integer constants and does not depend on which
        // group fired. Each matching case overwrites one static filter, and an unmatched id
        // changes nothing. No request is sent here; the values apply when a later request reads
        // them.
        switch (checkedId){
            case 2131230901:
                sortType="0";
                break;
            case 2131230902:
                categoryFilter="1";
                break;
            case 2131230903:
                categoryFilter="2";
                break;
            case 2131230904:
                categoryFilter="3";
                break;
            case 2131230905:
                categoryFilter="4";
                break;
            case 2131230906:
                categoryFilter="5";
                break;
            case 2131230907:
                categoryFilter="6";
                break;
            case 2131230908:
                categoryFilter="7";
                break;
            case 2131230909:
                categoryFilter="8";
                break;
            case 2131230910:
                categoryFilter="9";
                break;
            case 2131230911:
                categoryFilter="10";
                break;
            case 2131230912:
                sortType="1";
                break;
            // This case clears the category filter so that no category is applied.
            case 2131230913:
                categoryFilter="";
                break;
            case 2131230914:
                regionFilter="1";
                break;
            case 2131230915:
                regionFilter="2";
                break;
            case 2131230916:
                regionFilter="3";
                break;
            case 2131230917:
                regionFilter="4";
                break;
            case 2131230918:
                regionFilter="5";
                break;
            // Price ranges are "min_max" with one end left blank when it is open: "_1000000" has
            // no lower bound and "5000000_" has no upper bound.
            case 2131230919:
                priceRange="_1000000";
                break;
            case 2131230920:
                priceRange="1000000_2000000";
                break;
            case 2131230921:
                priceRange="2000000_5000000";
                break;
            case 2131230922:
                priceRange="5000000_";
                break;
            case 2131230923:
                sortType="0";
                break;
            case 2131230924:
                levelFilter="1";
                break;
            case 2131230925:
                levelFilter="2";
                break;
            case 2131230926:
                levelFilter="3";
                break;
            case 2131230927:
                levelFilter="4";
                break;
            case 2131230928:
                levelFilter="5";
                break;
            case 2131230929:
                levelFilter="6";
                break;
        }

    }


    @Override
    public void onResponse(String response) {
        // Cleared before parsing, so a null or unparsable response still allows the next load.
        loading=false;
        if(response!=null){
            Gson gson=new Gson();
            try {
                // Parse errors are printed and dropped, leaving the list as it was. A parsed bean
                // is applied through runOnUiThread, so the adapter update runs on the main thread
                // whatever thread called this.
                SearchResultBean bean=gson.fromJson(response, SearchResultBean.class);
                if(bean!=null){
                    runOnUiThread(new SearchResultRunnable(this,bean));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onSuccess(String response, String TAG) {
        // onSuccess and onFailure only end the loading state and change nothing on screen.
        loading=false;
    }

    @Override
    public void onFailure(String exception) {
        loading=false;
    }

    /**
     * These static accessors give the listener classes read and write access to instance state;
     * each setter returns the value it was given.
     */
    public static int getPriceSortStep(SearchResultActivity activity){
        return activity.priceSortStep;
    }

    public static int setPriceSortStep(SearchResultActivity activity,int priceSortStep){
        activity.priceSortStep=priceSortStep;
        return priceSortStep;
    }
    public static boolean setLoading(SearchResultActivity activity, boolean loading){
        activity.loading=loading;
        return loading;
    }
    public static int incrementPriceSortStep(SearchResultActivity activity){
        // Post-increment returns the old value: with a step of 2 this returns 2 and leaves the
        // field at 3.
        return activity.priceSortStep++;
    }
    public static int setOffset(SearchResultActivity activity,int offset){
        activity.offset=offset;
        return offset;
    }
    public static int getOffset(SearchResultActivity activity){
        return activity.offset;
    }
    public static int setTimeSortStep(SearchResultActivity activity,int timeSortStep){
        activity.timeSortStep=timeSortStep;
        return timeSortStep;
    }
    public static RadioGroup getLevelGroup(SearchResultActivity activity){
        return activity.levelGroup;
    }
    public static RadioGroup getAreaGroup(SearchResultActivity activity){
        return activity.areaGroup;
    }
    public static RadioGroup getCategoryGroup(SearchResultActivity activity){
        return activity.categoryGroup;
    }
    public static RadioGroup getPriceGroup(SearchResultActivity activity){
        return activity.priceGroup;
    }
    public static EditText getSearchInput(SearchResultActivity activity){
        return activity.searchInput;
    }
    public static SearchResultAdapter getResultAdapter(SearchResultActivity activity){
        return activity.resultAdapter;
    }
    public static TitleBar getTitleBar(SearchResultActivity activity){
        return activity.titleBar;
    }
    public static Activity getActivity(SearchResultActivity activity){
        // Returns the activity field inherited from BaseActivity.
        return activity.activity;
    }
    public static String getIds(SearchResultActivity activity){
        return activity.ids;
    }
    public static ProductManager getPresenter(SearchResultActivity activity){
        return activity.presenter;
    }
    public static boolean isLoading(SearchResultActivity activity){
        return activity.loading;
    }
    public static TextView getTimeSortText(SearchResultActivity activity){
        return activity.timeSortText;
    }
    public static int getTimeSortStep(SearchResultActivity activity){
        return activity.timeSortStep;
    }
    /**
     * Same post-increment rule as the price step: the caller sees the value from before the
     * increment.
     */
    public static int incrementTimeSortStep(SearchResultActivity activity){
        return activity.timeSortStep++;
    }
    public static DrawerLayout getDrawerLayout(SearchResultActivity activity){
        return activity.drawerLayout;
    }
    public static CategoryAdapter getCategoryAdapter(SearchResultActivity activity){
        return activity.categoryAdapter;
    }
    public static RadioGroup getSortGroup(SearchResultActivity activity){
        return activity.sortGroup;
    }
}
