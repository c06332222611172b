/*
 * A FrameLayout sized as a square whose side is the width it is offered. Children are first
 * measured with the normal specs, then the layout's own size is overridden.
 */
package com.talbedor.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class J8SquareAssetFrameLayout extends FrameLayout {

    public J8SquareAssetFrameLayout(Context context) {
        super(context);
    }

    public J8SquareAssetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public J8SquareAssetFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int w = View.MeasureSpec.getSize(widthMeasureSpec);
        // Takes the width spec's size in every mode, including UNSPECIFIED; children were measured
        // against the original height spec.
        this.setMeasuredDimension(w, w);
    }
}
