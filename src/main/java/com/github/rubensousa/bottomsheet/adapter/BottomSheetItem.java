package com.github.rubensousa.bottomsheet.adapter;

import android.view.MenuItem;

/**
 * One row of the sheet: a menu item with its title and resolved text color (0: the layout's color)
 */
public class BottomSheetItem {

    /**
     * This is null for headers, and the adapter then sets no click listener.
     */
    final MenuItem menuItem;
    final CharSequence title;
    final int textColor;

    BottomSheetItem(MenuItem menuItem, CharSequence title, int textColor) {
        this.menuItem = menuItem;
        this.title = title;
        this.textColor = textColor;
    }

    public CharSequence getTitle() {
        return title;
    }
}
