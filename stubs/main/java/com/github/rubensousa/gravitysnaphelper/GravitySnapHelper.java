// Stand-in for com.github.rubensousa:gravitysnaphelper (not served by Maven Central/Google): snaps
// the item nearest to the start of a horizontal list, like GravitySnapHelper with Gravity.START.
package com.github.rubensousa.gravitysnaphelper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Has only the no-argument constructor and always snaps to the start edge, while the library's
 * GravitySnapHelper takes its gravity (such as Gravity.START or Gravity.END) in its constructor.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else {
            OrientationHelper helper = OrientationHelper.createVerticalHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) return super.findSnapView(layoutManager);
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        int first = lm.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) return null;
        View view = lm.findViewByPosition(first);
        if (view == null) return null;
        OrientationHelper helper = lm.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(lm) : OrientationHelper.createVerticalHelper(lm);
        // Past half of the first item, the next one snaps instead.
        if (helper.getDecoratedEnd(view) < helper.getDecoratedMeasurement(view) / 2
                && lm.findLastCompletelyVisibleItemPosition() != lm.getItemCount() - 1) {
            return lm.findViewByPosition(first + 1);
        }
        return view;
    }
}
