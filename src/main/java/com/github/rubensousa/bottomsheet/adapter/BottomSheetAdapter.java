/*
 * Backs the bottom sheet's RecyclerView with a list in which headers and menu rows share one
 * sequence. getItemViewType splits them by class, onCreateViewHolder chooses the header, grid or
 * list layout from that type and the mode, and onBindViewHolder fills the single text view and
 * sends a tap to the listener.
 */
package com.github.rubensousa.bottomsheet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.bottomsheet.R;

import java.util.List;

/**
 * Shows the sheet's items as list rows or grid cells (mode 0 or 1) and headers as titles; a tap on
 * an item goes to the listener with its menu item
 */
public final class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;

    private final List<BottomSheetItem> items;
    private final int mode;
    private final BottomSheetItemClickListener listener;

    public BottomSheetAdapter(List<BottomSheetItem> items, int mode, BottomSheetItemClickListener listener) {
        this.items = items;
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof BottomSheetHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers keep one layout in either mode; for items, mode 1 gives the grid cell and any
        // other value gives the list row.
        int layout = viewType == TYPE_HEADER ? R.layout.bottomsheetbuilder_list_header
                : mode == 1 ? R.layout.bottomsheetbuilder_grid_adapter : R.layout.bottomsheetbuilder_list_adapter;
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BottomSheetItem item = items.get(position);
        holder.textView.setText(item.getTitle());
        if (item.textColor != 0) {
            holder.textView.setTextColor(item.textColor);
        }
        // Headers carry no menu item, so they get no click listener and the listener only ever
        // receives real menu items.
        if (item.menuItem != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBottomSheetItemClick(item.menuItem);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {

        final TextView textView;

        ViewHolder(View itemView) {
            super(itemView);
            // Every layout used here must contain a view with id textView, because binding sets
            // text on it without a null check.
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
