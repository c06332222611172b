/*
 * Gives every item in a RecyclerView the same vertical gap above and below, with no horizontal
 * inset.
 */
package com.talbedor.sdk.activity.marketplace;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class J8MarketPlaceSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public J8MarketPlaceSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With space 8, each item gets 8 px above and 8 px below, so two stacked items end up 16
        // px apart. Left and right are not set.
        outRect.top = space;
        outRect.bottom = space;
    }
}
