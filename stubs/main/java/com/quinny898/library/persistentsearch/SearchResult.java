// Stand-in for the persistent search library's SearchResult (com.quinny898.library.persistentsearch,
// not served by Maven Central): one suggestion row of the search box.
package com.quinny898.library.persistentsearch;

import android.graphics.drawable.Drawable;

public class SearchResult {

    public final String title;
    public final Drawable icon;

    public SearchResult(final String title, final Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    @Override
    public String toString() {
        return title;
    }
}
