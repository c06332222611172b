// Stand-in for com.github.rubensousa:bottomsheetbuilder (not served by Maven Central/Google): a bottom
// sheet dialog listing the items of a menu resource, one row per visible item.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.rubensousa.bottomsheetbuilder.adapter.BottomSheetItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetMenuDialog extends BottomSheetDialog {
    private final LinearLayout container;

    BottomSheetMenuDialog(Context context, Menu menu, final BottomSheetItemClickListener listener) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(context);
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onBottomSheetItemClick(item);
            });
            container.addView(row);
        }
        setContentView(container);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView header = new TextView(getContext());
        header.setText(title);
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        container.addView(header, 0);
    }
}
