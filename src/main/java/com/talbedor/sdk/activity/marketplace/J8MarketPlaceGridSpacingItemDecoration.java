/*
 * Gives grid cells offsets so the outer edges and the gaps between cells are all spacing wide.
 */
package com.talbedor.sdk.activity.marketplace;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the cells of a grid with the given span count.
 */
class J8MarketPlaceGridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    J8MarketPlaceGridSpacingItemDecoration(final int spanCount, final int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        final int column = position % spanCount;
        // Columns share the gap between them: with 2 columns and spacing 16, column 0 gets left 16
        // and right 8, and column 1 gets left 8 and right 16, so every gap is 16. Only the first
        // row gets top spacing.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
