package com.github.rubensousa.bottomsheet.adapter;

import android.view.MenuItem;

/**
 * Receives the menu item of the row tapped in the sheet
 */
public interface BottomSheetItemClickListener {
    /**
     * This receives the tapped row's own menu item; headers never reach it.
     */
    void onBottomSheetItemClick(MenuItem item);
}
