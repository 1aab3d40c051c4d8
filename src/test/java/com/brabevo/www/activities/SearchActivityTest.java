/*
 * Checks how SearchActivity keeps its search history, stored as a JSON string array in prefs under
 * search_history, and which searches it starts. The tests seed or clear that string, click tags,
 * the search button and the keyboard action, and read the stored string back. keyword takes the
 * most recent started intent and checks that it opens SearchResultActivity with the given keyword.
 */
package com.brabevo.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.config.AppConstants;
import app.util.PrefsUtils;

import com.brabevo.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private static String history() {
        // An empty string is returned when nothing is stored.
        return PrefsUtils.getString(RuntimeEnvironment.getApplication(), AppConstants.prefsName, "search_history", "");
    }

    /** Checks the latest screen started: results for this keyword. */
    private static void keyword(SearchActivity a, String expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(expected, intent.getStringExtra("keyword"));
    }

    @Test
    public void historyTagsSearchAndClear() {
        // Seeding before the activity is built means the tags come from this list.
        PrefsUtils.putString(RuntimeEnvironment.getApplication(), AppConstants.prefsName, "search_history", "[\"青禾\",\"光年\"]");
        ActivityController<SearchActivity> c = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity a = c.get();
        // One tag view is made for each stored keyword, in stored order.
        assertEquals(2, a.tagLayout.getChildCount());
        assertEquals("光年", ((TextView) a.tagLayout.getChildAt(1).findViewById(R.id.search_keyword_text)).getText().toString());

        // a tag repeats its search
        a.tagLayout.getChildAt(1).performClick();
        // The tag search must not change the stored list; the assertion at the next history check
        // shows it unchanged apart from the new keyword.
        keyword(a, "光年");

        // the button stores a new keyword once, at the end
        a.searchInput.setText("星辰");
        a.findViewById(R.id.search_btn).performClick();
        // A second click with the same text must not add a second entry.
        a.findViewById(R.id.search_btn).performClick();
        a.searchInput.setText("青禾");
        a.findViewById(R.id.search_btn).performClick();
        // The new keyword is added at the end; an existing one such as the first keyword keeps its
        // place and is not added again.
        assertEquals("[\"青禾\",\"光年\",\"星辰\"]", history());
        keyword(a, "青禾");

        // the keyboard action searches without storing
        a.searchInput.setText("驰途");
        // The keyboard's done action starts a search but leaves the history unchanged.
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("[\"青禾\",\"光年\",\"星辰\"]", history());
        keyword(a, "驰途");

        // history is reloaded on resume
        c.pause().resume();
        // After resume the tags are rebuilt from the three stored keywords.
        assertEquals(3, a.tagLayout.getChildCount());

        a.findViewById(R.id.clear_history).performClick();
        // Clearing stores an empty array, not an empty string, and removes every tag.
        assertEquals("[]", history());
        assertEquals(0, a.tagLayout.getChildCount());
    }

    @Test
    public void firstSearchWithNoStoredHistoryIsStored() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        a.searchInput.setText("星辰");
        a.findViewById(R.id.search_btn).performClick();
        // With no stored history, the first search creates a one-item list.
        assertEquals("[\"星辰\"]", history());
    }

    @Test
    public void emptySearchClosesTheScreen() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // With nothing typed, the button closes the screen instead of searching.
        a.findViewById(R.id.search_btn).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
