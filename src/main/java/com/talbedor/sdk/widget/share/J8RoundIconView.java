/*
 * Draws a square view holding a filled, anti-aliased circle with an optional drawable centred
 * inside it. The background colour goes into a Paint used for the circle, not into the view's own
 * background. The three-argument and two-argument constructors also read android:background,
 * android:src and android:tint from XML. onMeasure makes the view square, and onSizeChanged caches
 * the circle's centre and radius. onDraw then uses those cached values to paint the circle and fit
 * the icon, tinting it on API 21 and above.
 */
package com.talbedor.sdk.widget.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class J8RoundIconView extends View {
    private static final int DEF_BACKGROUND_COLOR_INT = Color.parseColor("#F05B63");
    private static final int DEF_TINT_COLOR_INT = 0xFFFFFFFF;

    /**
     * Fill colour of the circle; every constructor sets it before any draw or setter call can use
     * it.
     */
    private Paint backgroundPaint;

    private Drawable curIcon;
    private float curCenterX;
    private float curCenterY;
    private float curRadius;
    /**
     * Stays null with the one-argument constructor until setImageTint is called, so no tint is
     * applied. The XML constructors always set it, falling back to white.
     */
    private Integer curIconTint;

    public J8RoundIconView(Context context) {
        super(context);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(DEF_BACKGROUND_COLOR_INT);
    }

    public J8RoundIconView(Context context, AttributeSet tryGetAttributeSetFromLayoutXml) {
        super(context, tryGetAttributeSetFromLayoutXml);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(DEF_BACKGROUND_COLOR_INT);
        adaptToAttributeSet(tryGetAttributeSetFromLayoutXml);
    }

    public J8RoundIconView(Context context, AttributeSet tryGetAttributeSetFromLayoutXml, int defStyle) {
        super(context, tryGetAttributeSetFromLayoutXml, defStyle);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(DEF_BACKGROUND_COLOR_INT);
        adaptToAttributeSet(tryGetAttributeSetFromLayoutXml);
    }

    private void adaptToAttributeSet(AttributeSet tryGetAttributeSetFromLayoutXml) {
        TypedArray attrs = getContext().obtainStyledAttributes(tryGetAttributeSetFromLayoutXml, new int[]{android.R.attr.background, android.R.attr.src, android.R.attr.tint});
        // The View constructor applies android:background as the view's own background; this
        // clears it to transparent so only the drawn circle shows that colour.
        super.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setBackgroundColor(attrs.getInt(0, DEF_BACKGROUND_COLOR_INT));
        curIcon = attrs.getDrawable(1);
        curIconTint = attrs.getColor(2, DEF_TINT_COLOR_INT);
        attrs.recycle();
    }

    @Override
    public final void setBackgroundColor(int backgroundColor) {
        // Overrides View's version so the colour recolours the circle rather than replacing the
        // view background.
        backgroundPaint.setColor(backgroundColor);
        invalidate();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Spec modes are ignored and the smaller offered size wins, e.g. specs of 300 by 200 give
        // a 200 by 200 view.
        int sizeInDevicePixels = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(sizeInDevicePixels, sizeInDevicePixels);
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        curCenterX = w / 2f;
        curCenterY = h / 2f;
        // Only the left padding is subtracted, e.g. a 100 by 100 view with left padding 10 gets
        // centre (50, 50) and radius 40.
        curRadius = Math.min(w, h) / 2f - getPaddingLeft();
    }

    @SuppressWarnings("deprecation")
    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(curCenterX, curCenterY, curRadius, backgroundPaint);
        if (curIcon != null) {
            // Math.sqrt(2) truncates to 1 here, so the half-extent is the integer radius halved,
            // e.g. radius 40.7 gives 40 / 2 * 1 = 20, a 40 by 40 icon box.
            final int iconPadding = ((int) curRadius / 2 * ((int) Math.sqrt(2)));
            // Bounds are set on every draw, so a drawable replaced by setImageResource is
            // positioned without extra work.
            curIcon.setBounds(
                (int)(curCenterX - iconPadding), (int)(curCenterY - iconPadding),
                (int)(curCenterX + iconPadding), (int)(curCenterY + iconPadding)
            );
            // Drawable.setTint exists only from API 21, so older devices draw the icon untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (curIconTint != null) {
                    curIcon.setTint(curIconTint);
                }
            }
            curIcon.draw(canvas);
        }
    }

    public final void setImageResource(int resId) {
        // Only swaps the drawable; its size and position are worked out at the next draw.
        curIcon = getContext().getResources().getDrawable(resId);
        invalidate();
    }

    public final void setImageTint(int color) {
        curIconTint = color;
        invalidate();
    }
}
