// Stand-in for com.github.rubensousa:bottomsheetbuilder (not served by Maven Central/Google): builds a
// BottomSheetMenuDialog from a menu resource.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.view.Menu;
import android.widget.PopupMenu;
import android.view.View;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;

public class BottomSheetBuilder {
    public static final int MODE_LIST = 0;
    public static final int MODE_GRID = 1;

    private final Context context;
    private int mode = MODE_LIST;
    private Menu menu;
    private BottomSheetItemClickListener listener;

    public BottomSheetBuilder(Context context) {
        this.context = context;
    }

    public BottomSheetBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public BottomSheetBuilder setMenu(int menuRes) {
        PopupMenu popupMenu = new PopupMenu(context, new View(context));
        popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
        this.menu = popupMenu.getMenu();
        return this;
    }

    public BottomSheetBuilder setItemClickListener(BottomSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomSheetMenuDialog createDialog() {
        if (menu == null) throw new IllegalStateException("You need to provide at least one Menu");
        return new BottomSheetMenuDialog(context, menu, listener);
    }
}
