/*
 * A FrameLayout made square by measuring with the width spec on both axes.
 */
package com.talbedor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class J8SquareFrameLayout extends FrameLayout {

    public J8SquareFrameLayout(Context context) {
        super(context);
    }

    public J8SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public J8SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children also receive the width spec as their height constraint.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
