/*
 * Holds the settings a sheet builder gathers and turns a Menu into the flat list of rows the sheet
 * shows. createItems walks the menu once, adding a header for each visible sub-menu followed by
 * that sub-menu's visible items, and records the header count in titles as a side effect.
 * SetAdapterTask is a Runnable that attaches an adapter to a RecyclerView only when it runs.
 */
package com.github.rubensousa.bottomsheet.adapter;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * What the builder collects for the sheet: its mode (0 list, 1 grid), the menu and the items made
 * from it
 */
public final class BottomSheetParams {

    public final Context context;
    public int mode;
    public Menu menu;
    public boolean fromMenu;
    /**
     * Starts empty and is never filled by createItems, which builds and returns a separate list.
     */
    public List<BottomSheetItem> items = new ArrayList<>();
    /**
     * How many headers createItems made
     */
    public int titles;

    public BottomSheetParams(Context context) {
        this.context = context;
    }

    /**
     * One item per visible menu item; a sub-menu gives a header followed by its visible items
     */
    public List<BottomSheetItem> createItems(int dividerColor, int titleTextColor, int itemTextColor,
                                             int iconColor, int menuId) {
        List<BottomSheetItem> items = new ArrayList<>();
        // Reset first so repeated calls count only this pass; a menu with two visible sub-menus
        // leaves titles at 2 however often it is called.
        titles = 0;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // A hidden parent item is skipped together with its whole sub-menu, so neither its
            // header nor any of its children appear.
            if (!item.isVisible()) {
                continue;
            }
            if (item.hasSubMenu()) {
                items.add(new BottomSheetHeader(item.getTitle(), titleTextColor));
                titles++;
                SubMenu subMenu = item.getSubMenu();
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subItem = subMenu.getItem(j);
                    if (subItem.isVisible()) {
                        items.add(new BottomSheetItem(subItem, subItem.getTitle(), itemTextColor));
                    }
                }
            } else {
                items.add(new BottomSheetItem(item, item.getTitle(), itemTextColor));
            }
        }
        return items;
    }

    /**
     * The grid sheet's task, posted by the builder to run after the RecyclerView's pending layout: it
     * hands the adapter to the RecyclerView (the params and the column count are not needed for that)
     */
    public static final class SetAdapterTask implements Runnable {

        private final BottomSheetAdapter adapter;
        private final RecyclerView recyclerView;

        public SetAdapterTask(BottomSheetParams params, BottomSheetAdapter adapter,
                              RecyclerView recyclerView, int columns) {
            this.adapter = adapter;
            this.recyclerView = recyclerView;
        }

        @Override
        public void run() {
            recyclerView.setAdapter(adapter);
        }
    }
}
