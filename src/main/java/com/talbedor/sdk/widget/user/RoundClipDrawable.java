/*
 * Progress-style clip drawable that limits drawing to a rounded rectangle. The rectangle spans the
 * full height and a width that is level/10000 of the bounds, measured from the left edge. For
 * example, bounds 0..200 at level 5000 give a rectangle from 0 to 100.
 */
package com.talbedor.sdk.widget.user;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Horizontal clip drawable (a progress layer) whose visible part has rounded corners.
 */
class RoundClipDrawable extends ClipDrawable {

    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    RoundClipDrawable(final Drawable drawable, final float radius) {
        super(drawable, Gravity.START, ClipDrawable.HORIZONTAL);
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        rect.right = rect.left + rect.width() * getLevel() / 10000f;
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save() and restore() keep the rounded clip from reaching anything drawn on the canvas
        // afterwards.
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
