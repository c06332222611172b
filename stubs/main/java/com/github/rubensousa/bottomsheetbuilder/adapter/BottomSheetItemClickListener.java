// Stand-in for com.github.rubensousa:bottomsheetbuilder (not served by Maven Central/Google): item click callback.
package com.github.rubensousa.bottomsheetbuilder.adapter;

import android.view.MenuItem;

public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
