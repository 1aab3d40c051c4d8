/*
 * Supplies the views for the search history tag layout. Each string becomes an inflated
 * search_history_item whose search_keyword_text shows it.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brabevo.www.R;
import com.brabevo.www.activities.SearchActivity;

import java.util.List;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

public class SearchTagAdapter extends TagAdapter<String> {

    public final SearchActivity activity;

    public SearchTagAdapter(SearchActivity activity, List<String> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // With a null root, the layout's root layout_ attributes from XML are not applied to the
        // returned view.
        View view = LayoutInflater.from(activity).inflate(R.layout.search_history_item, null);
        TextView keywordText = (TextView) view.findViewById(R.id.search_keyword_text);
        keywordText.setText(s);
        return view;
    }
}
