// Stand-in for com.naver.android.helloyako:imagecropview (not served by Maven Central/Google): an
// image view that shows its bitmap center-cropped to a square and reports that square as its crop,
// in view pixels as the library does: scale (view pixels per bitmap pixel), the bitmap's width, the
// shown image's top-left and the crop box (the whole square view).
// Pinch and drag to move the crop are not implemented.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.naver.android.helloyako.imagecrop.model.CropInfo;

public class ImageCropView extends ImageView {
    private Bitmap bitmap;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void resetDisplay() {
        setScaleType(ScaleType.CENTER_CROP);
        requestLayout();
    }

    public CropInfo getCropInfo() {
        if (bitmap == null) return null;
        float side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        float left = (bitmap.getWidth() - side) / 2f;
        float top = (bitmap.getHeight() - side) / 2f;
        float viewWidth = getWidth() > 0 ? getWidth() : side;
        float scale = viewWidth / side;
        return new CropInfo(scale, bitmap.getWidth(), -top * scale, -left * scale, 0, 0, viewWidth, viewWidth);
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }
}
