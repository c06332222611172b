package com.github.rubensousa.bottomsheet.adapter;

/**
 * The title of a sub-menu, shown above its items; it has no menu item and takes no clicks
 */
public class BottomSheetHeader extends BottomSheetItem {

    /**
     * The null menu item makes the adapter leave it unclickable.
     */
    BottomSheetHeader(CharSequence title, int textColor) {
        super(null, title, textColor);
    }
}
