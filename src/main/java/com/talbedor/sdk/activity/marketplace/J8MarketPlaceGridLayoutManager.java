package com.talbedor.sdk.activity.marketplace;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager that survives adapter swaps racing with a layout pass.
 */
class J8MarketPlaceGridLayoutManager extends GridLayoutManager {

    J8MarketPlaceGridLayoutManager(final Context context, final int spanCount) {
        super(context, spanCount);
    }

    /**
     * A layout pass that runs after the data set shrinks can index past its end and throw here.
     * Catching that drops this pass instead of crashing the app.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // the data set changed under a running layout; the next pass lays out the new data
        }
    }
}
