/*
 * Collects menu, item, style and listener settings through chained setters and turns them into a
 * BottomSheetMenuDialog when build() is called. build() needs a menu or at least one item. It
 * reads colors from the chosen style, rebuilds the items from the menu when asked, and inflates a
 * list or grid layout. It then attaches a RecyclerView adapter that sends item clicks to the
 * dialog. The params object is created in the constructor and shared by every setter and by
 * build(); params.mode 0 means list and 1 means grid.
 */
package com.github.rubensousa.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.bottomsheet.adapter.BottomSheetAdapter;
import com.github.rubensousa.bottomsheet.adapter.BottomSheetHeader;
import com.github.rubensousa.bottomsheet.adapter.BottomSheetItem;
import com.github.rubensousa.bottomsheet.adapter.BottomSheetItemClickListener;
import com.github.rubensousa.bottomsheet.adapter.BottomSheetParams;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Builder for a bottom sheet dialog that shows menu items
 */
@SuppressWarnings({"unused", "FieldCanBeLocal"})
public final class BottomSheetBuilder {

    //region View attributes
    private Context context;
    // Set by useShareMenu; build() refuses to run while this is null and params.items is empty.
    private Menu menu;

    // Passed unchanged to createItems when items are rebuilt from the menu; nothing shown changes
    // it from -1.
    private int menuId = -1;

    // Holds the mode, menu, items, title count and context that build() reads, so every setter
    // writes here rather than to local fields.
    private BottomSheetParams params;
    //endregion

    //region Theme attributes
    private int backgroundResId;
    // Holds a resolved color int, not a resource id, once applyStyleAttributes has replaced it; 0
    // means no background color is applied.
    private int backgroundColor;
    // Set to the share dialog style in the constructor; build() falls back to the library dialog
    // style only when this is 0.
    private int themeResId;
    // Passed as is to createItems, together with dividerColor.
    private int iconColor;
    // Resolved color for the sheet title; 0 leaves the title's own text color in place.
    private int titleTextColor;
    private int itemTextColor;
    private int dividerColor;
    //endregion

    private int gridLayout;
    // Copied onto the dialog, which keeps the sheet expanded on start when this is true.
    private boolean expandOnStart = false;

    // Copied to the dialog's itemClickListener; it may stay null, and the dialog then only hides
    // itself on a click.
    private BottomSheetItemClickListener listener;
    // Handed to the dialog, which uses its height as a top margin so the sheet stops below the app
    // bar.
    private AppBarLayout appBar;

    public BottomSheetBuilder(Context context) {
        this.context = context;
        // Gives every builder a non-zero theme from the start, so build() normally takes the
        // themeResId branches.
        this.themeResId = com.sylefen.mobile.R.style.BottomSheetStyleDialog;
        this.params = new BottomSheetParams(context);
    }

    /**
     * Use a grid layout on bottom sheet menu
     */
    public BottomSheetBuilder useGridLayout() {
        // params.mode is the value build() checks; gridLayout only records the choice.
        gridLayout = 1;
        params.mode = 1;
        return this;
    }

    /**
     * Set custom listener to handle click events on menu items
     *
     * @param listener instance of {@link BottomSheetItemClickListener}
     */
    public BottomSheetBuilder setListener(BottomSheetItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Use the default layout for sharing content
     * Uses the menu items from the {@link com.sylefen.mobile.R.menu#share_menu} file
     */
    public BottomSheetBuilder useShareMenu() {
        // The PopupMenu serves only as a source of an empty Menu to inflate into; its anchor view
        // is never attached or shown.
        PopupMenu popup = new PopupMenu(context, new View(context));
        menu = popup.getMenu();
        MenuInflater menuInflater = new SupportMenuInflater(context);
        menuInflater.inflate(com.sylefen.mobile.R.menu.share_menu, menu);
        this.menu = menu;
        params.menu = menu;
        //items are rebuilt from the menu when the dialog is built
        params.fromMenu = true;
        return this;
    }

    /**
     * Creates the new {@link BottomSheetMenuDialog} with the provided settings
     *
     * @return new instance of a {@link BottomSheetMenuDialog}
     */
    public BottomSheetMenuDialog build() {
        // Precondition: without a menu or an added item there would be nothing to list.
        if (menu == null && params.items.isEmpty()) {
            throw new IllegalStateException("You need to provide at least one Menu or an item with addItem");
        }

        BottomSheetMenuDialog mBottomSheetDialog;

        if (themeResId == 0) {
            mBottomSheetDialog = new BottomSheetMenuDialog(context, R.style.BottomSheetBuilder_DialogStyle);
        } else {
            mBottomSheetDialog = new BottomSheetMenuDialog(context, themeResId);
        }

        //Retrieve properties from the style
        if (themeResId != 0) {
            // The attribute order here fixes the indexes 0, 1 and 2 that applyStyleAttributes
            // reads.
            TypedArray themeStyle = context.obtainStyledAttributes(themeResId, new int[]{
                    R.attr.bottomSheetBuilderBackgroundColor,
                    R.attr.bottomSheetBuilderItemTextColor,
                    R.attr.bottomSheetBuilderTitleTextColor});
            applyStyleAttributes(themeStyle);
        } else {
            TypedArray themeStyle = context.getTheme().obtainStyledAttributes(new int[]{
                    R.attr.bottomSheetBuilderBackgroundColor,
                    R.attr.bottomSheetBuilderItemTextColor,
                    R.attr.bottomSheetBuilderTitleTextColor});
            applyStyleAttributes(themeStyle);
        }

        if (params.fromMenu) {
            // Runs after the style has been read, so the resolved title and item text colors reach
            // the created items.
            params.items = params.createItems(dividerColor, titleTextColor, itemTextColor, iconColor, menuId);
        }

        LayoutInflater inflater = LayoutInflater.from(params.context);
        View content;
        if (params.mode == 1) {
            content = inflater.inflate(R.layout.bottomsheetbuilder_sheet_grid, null);
        } else {
            content = inflater.inflate(R.layout.bottomsheetbuilder_sheet_list, null);
        }

        RecyclerView recyclerView = (RecyclerView) content.findViewById(R.id.recyclerView);
        // The content is fully known before the adapter is set, so item changes need not resize
        // the list.
        recyclerView.setHasFixedSize(true);

        // A background resource wins over a background color; neither is applied when both are 0.
        if (backgroundResId != 0) {
            content.setBackgroundResource(backgroundResId);
        } else if (backgroundColor != 0) {
            content.setBackgroundColor(backgroundColor);
        }

        //A single leading header in list mode is shown as the sheet title
        if (params.titles == 1 && params.mode == 0) {
            // Assumes params.items is not empty. The header is removed before the adapter is
            // built, so it shows only as the title and not again as a row.
            BottomSheetItem firstItem = params.items.get(0);
            TextView title = (TextView) content.findViewById(R.id.textView);
            if (firstItem instanceof BottomSheetHeader) {
                title.setVisibility(View.VISIBLE);
                title.setText(firstItem.getTitle());
                if (titleTextColor != 0) {
                    title.setTextColor(titleTextColor);
                }
                params.items.remove(0);
            }
        }

        // The dialog itself is the click listener, so each item click reaches
        // BottomSheetMenuDialog.onBottomSheetItemClick.
        BottomSheetAdapter adapter = new BottomSheetAdapter(params.items, params.mode, mBottomSheetDialog);

        if (params.mode == 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(params.context));
            recyclerView.setAdapter(adapter);
        } else {
            int columns = params.context.getResources().getInteger(R.integer.bottomsheet_grid_columns);
            recyclerView.setLayoutManager(new GridLayoutManager(params.context, columns));
            // In grid mode the adapter is attached by a task posted to the RecyclerView, so it
            // runs after the current pass rather than during build().
            recyclerView.post(new BottomSheetParams.SetAdapterTask(params, adapter, recyclerView, columns));
        }

        content.findViewById(R.id.fakeShadow).setVisibility(View.GONE);
        // These must be set before the dialog starts, because its onStart reads appBar and
        // expandOnStart.
        mBottomSheetDialog.appBar = appBar;
        mBottomSheetDialog.expandOnStart = expandOnStart;
        mBottomSheetDialog.itemClickListener = listener;

        // On tablets in landscape the sheet gets a fixed width from bottomsheet_width instead of
        // the full screen width.
        if (context.getResources().getBoolean(R.bool.tablet_landscape)) {
            mBottomSheetDialog.setContentView(content, new FrameLayout.LayoutParams(context.getResources()
                    .getDimensionPixelSize(R.dimen.bottomsheet_width), ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            mBottomSheetDialog.setContentView(content);
        }

        return mBottomSheetDialog;
    }

    /**
     * Set properties from theme attributes
     * Assumes the provided array with the proper indexes
     *
     * @param themeAttributes provided theme attributes
     */
    private void applyStyleAttributes(TypedArray themeAttributes) {
        // Each current field value serves as the default, so an attribute missing from the style
        // returns the same value and the comparisons below skip it. For example, with
        // backgroundColor 0 and no background attribute, color stays 0 and nothing is resolved.
        int color = themeAttributes.getResourceId(0, backgroundColor);
        int itemTextColor = themeAttributes.getResourceId(1, this.itemTextColor);
        int titleTextColor = themeAttributes.getResourceId(2, this.titleTextColor);
        //Only resolve a color if the resource id has changed
        if (color != backgroundColor) {
            this.backgroundColor = ContextCompat.getColor(context, color);
        }
        if (titleTextColor != this.titleTextColor) {
            this.titleTextColor = ContextCompat.getColor(context, titleTextColor);
        }
        if (itemTextColor != this.itemTextColor) {
            this.itemTextColor = ContextCompat.getColor(context, itemTextColor);
        }
        // The TypedArray is handed back to the system here and must not be read after this line.
        themeAttributes.recycle();
    }
}
