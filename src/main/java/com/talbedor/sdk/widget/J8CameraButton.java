/*
 * Draws a round capture-style button: a white ring, a disc in the main color, and a smaller inner
 * disc whose color J8Theme.updateColor derives from the main color with factor 0.8. The
 * constructors set up default paints, and setColor swaps in new color paints. onTouchEvent sets or
 * clears the pressed flag and requests a redraw. onDraw reads that flag to add a translucent grey
 * overlay. onMeasure measures the view from the height constraint on both axes.
 */
package com.talbedor.sdk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talbedor.sdk.core.J8Theme;

public class J8CameraButton extends View {
    /**
     * Default main color, used until setColor is called; the inner disc color is derived from it
     * with factor 0.8.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#F44336");
    private final Paint whitePaint;
    private final Paint semiTransparentGreyPaint;
    private Paint mainColorPaint;
    private Paint secondColorPaint;
    /**
     * Pressed flag, set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; onDraw draws the
     * overlay only while it is true.
     */
    private Boolean isTouched;

    public J8CameraButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.isTouched = false;
        this.whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.whitePaint.setColor(Color.parseColor("#FFFFFF"));
        this.semiTransparentGreyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.semiTransparentGreyPaint.setColor(Color.parseColor("#424242"));
        // Alpha 143 of 255 makes the grey about 56% opaque, so the button colors still show
        // through while pressed.
        this.semiTransparentGreyPaint.setAlpha(143);

        this.mainColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mainColorPaint.setColor(DEFAULT_COLOR);

        this.secondColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondColorPaint.setColor(J8Theme.updateColor(DEFAULT_COLOR,0.8f));
    }

    public J8CameraButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.isTouched = false;
        this.whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.whitePaint.setColor(Color.parseColor("#FFFFFF"));
        this.semiTransparentGreyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.semiTransparentGreyPaint.setColor(Color.parseColor("#424242"));
        this.semiTransparentGreyPaint.setAlpha(143);

        this.mainColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mainColorPaint.setColor(DEFAULT_COLOR);

        this.secondColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondColorPaint.setColor(J8Theme.updateColor(DEFAULT_COLOR,0.8f));
    }

    public J8CameraButton(Context context) {
        super(context);
        this.isTouched = false;
        this.whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.whitePaint.setColor(Color.parseColor("#FFFFFF"));
        this.semiTransparentGreyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.semiTransparentGreyPaint.setColor(Color.parseColor("#424242"));
        this.semiTransparentGreyPaint.setAlpha(143);

        this.mainColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mainColorPaint.setColor(DEFAULT_COLOR);

        this.secondColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondColorPaint.setColor(J8Theme.updateColor(DEFAULT_COLOR,0.8f));
    }

    /**
     * Replaces both color paints, recomputing the inner color with the same 0.8 factor as the
     * constructors. No invalidate is called, so the new colors show on the next redraw.
     */
    public void setColor(int color) {
        this.mainColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mainColorPaint.setColor(color);

        this.secondColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.secondColorPaint.setColor(J8Theme.updateColor(color,0.8f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing heightMeasureSpec for both axes makes the width follow the height constraint, so
        // the view measures itself square, sized by height.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float proxSize = Math.min(getHeight(), getWidth());
        // Caps the diameter at 128 dp, converted with the system display density; at density 2.0
        // the cap is 256 px, so a 300 by 300 view draws a 256 px button.
        final float maxSize = 128 * Resources.getSystem().getDisplayMetrics().density;
        final float adjustedSize = Math.min(proxSize, maxSize);
        // The center comes from the height alone, integer-divided before the float conversion.
        // Horizontal centering relies on the square measure above.
        float centerX = getHeight()/2;
        float centerY = centerX;
        float outRadius = adjustedSize/2;
        canvas.drawCircle(centerX, centerY, outRadius, whitePaint);
        // Factors 0.95 and 0.6 leave a white ring 5% of the radius wide and an inner disc of 60%
        // radius; with outRadius 100 that is a 5 px ring and a 60 px inner disc.
        canvas.drawCircle(centerX, centerY, outRadius*0.95f, mainColorPaint);
        canvas.drawCircle(centerX, centerY, outRadius*0.6f, secondColorPaint);
        if(isTouched) {
            // Drawn last at the full outer radius, so the overlay tints all three circles.
            canvas.drawCircle(centerX, centerY, outRadius, semiTransparentGreyPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isTouched = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isTouched = false;
                invalidate();
                break;
        }
        // Returns the superclass result, so the standard View click handling still runs after the
        // pressed state is updated.
        return super.onTouchEvent(event);
    }
}
