// Stand-in for the persistent search library's SearchBox (com.quinny898.library.persistentsearch,
// not served by Maven Central): a search field that is revealed from a menu item, hidden again, and
// reports typing and submitted searches to its listener. No animation, no voice input.
package com.quinny898.library.persistentsearch;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SearchBox extends RelativeLayout {

    public interface MenuListener {
        void onMenuClick();
    }

    public interface SearchListener {
        void onSearchOpened();

        void onSearchClosed();

        void onSearchTermChanged(String term);

        void onSearch(String result);

        void onResultClick(SearchResult result);

        void onSearchCleared();
    }

    private final EditText searchField;
    private MenuListener menuListener;
    private SearchListener searchListener;
    private boolean voiceRecognition;

    public SearchBox(final Context context) {
        this(context, null);
    }

    public SearchBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchListener == null) {
                    return;
                }
                if (s.length() == 0) {
                    searchListener.onSearchCleared();
                } else {
                    searchListener.onSearchTermChanged(s.toString());
                }
            }
        });
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (searchListener != null) {
                    searchListener.onSearch(v.getText().toString());
                }
                return true;
            }
        });
        setVisibility(GONE);
    }

    public void setMenuListener(final MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setSearchListener(final SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void enableVoiceRecognition(final Activity activity) {
        voiceRecognition = true;
    }

    public boolean isVoiceRecognitionEnabled() {
        return voiceRecognition;
    }

    /**
     * Both arguments are ignored here; the library uses them to find the menu item's view as the
     * centre of its circular reveal.
     */
    public void revealFromMenuItem(final int menuItemId, final Activity activity) {
        setVisibility(VISIBLE);
        searchField.requestFocus();
        if (searchListener != null) {
            searchListener.onSearchOpened();
        }
    }

    public void hideCircularly(final Activity activity) {
        setVisibility(GONE);
        searchField.setText("");
        if (searchListener != null) {
            searchListener.onSearchClosed();
        }
    }

    public void setSearchString(final String text) {
        searchField.setText(text);
    }

    public void menuClicked() {
        if (menuListener != null) {
            menuListener.onMenuClick();
        }
    }
}
