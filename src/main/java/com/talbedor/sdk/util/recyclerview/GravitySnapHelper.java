/*
 * Snap helper for horizontal lists. findSnapView picks the first visible item, or the last one
 * when gravity is Gravity.END. calculateDistanceToFinalSnap returns how far that item's decorated
 * edge is from the list's padded edge, and RecyclerView scrolls by that amount. Any gravity other
 * than END behaves as start. A layout manager that is not a LinearLayoutManager, or that scrolls
 * vertically, falls back to LinearSnapHelper's centre snap in findSnapView, while the distance for
 * a vertical list stays zero.
 */
package com.talbedor.sdk.util.recyclerview;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the first (START) or last (END) visible item of a horizontal list to that edge.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    private final int gravity;
    /**
     * Created lazily for the first layout manager seen and reused afterwards.
     */
    private OrientationHelper horizontalHelper;

    public GravitySnapHelper(final int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 is the x distance and index 1 the y distance, and y is never set, so it is
        // always 0.
        final int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            final OrientationHelper helper = helper(layoutManager);
            // For example, with gravity START, an item whose decorated start is 40 in a list with
            // start padding 16 gives out[0] = 24.
            out[0] = gravity == Gravity.END
                    ? helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
                    : helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()) {
            return super.findSnapView(layoutManager);
        }
        final LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        final int position = gravity == Gravity.END
                ? manager.findLastVisibleItemPosition() : manager.findFirstVisibleItemPosition();
        // NO_POSITION means no item is laid out, and a null view tells RecyclerView not to snap.
        return position == RecyclerView.NO_POSITION ? null : manager.findViewByPosition(position);
    }

    private OrientationHelper helper(final RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
