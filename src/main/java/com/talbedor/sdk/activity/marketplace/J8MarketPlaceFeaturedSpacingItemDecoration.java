/*
 * Gives each RecyclerView item whose adapter position is above zero a left offset of space, so the
 * first item sits flush and every later item is separated by the same gap. Static counters are
 * also advanced on each call.
 */
package com.talbedor.sdk.activity.marketplace;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class J8MarketPlaceFeaturedSpacingItemDecoration extends RecyclerView.ItemDecoration {
    // Counters mixed on every call; their parity selects the branch taken.
    private static int lastOpCounter;
    private static int opCounter = 1;
    private int space;

    public J8MarketPlaceFeaturedSpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i1 = opCounter & 21;
        int i = (((opCounter ^ 21) | i1) << 1) - ~-((opCounter | 21) & ~i1) - 1;
        lastOpCounter = i % 128;
        // getChildAdapterPosition returns NO_POSITION (-1) for a view without an adapter position.
        // Like position 0, such a view gets no offset below.
        int position = parent.getChildAdapterPosition(view);
        if (i % 2 != 0) {
        }
        if (position > 0) {
            outRect.left = this.space;
            int i2 = ((opCounter | 95) << 1) - (opCounter ^ 95);
            lastOpCounter = i2 % 128;
        }
        int i3 = (opCounter & ~17) | (~opCounter & 17);
        int i4 = (opCounter & 17) << 1;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        lastOpCounter = i5 % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
