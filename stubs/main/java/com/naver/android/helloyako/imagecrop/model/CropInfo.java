// Stand-in for com.naver.android.helloyako:imagecropview (not served by Maven Central/Google): the
// crop of an ImageCropView, in bitmap pixels, with the view scale it was taken at.
package com.naver.android.helloyako.imagecrop.model;

public class CropInfo {
    private final float scale;
    private final float viewBitmapWidth;
    private final float viewImageTop;
    private final float viewImageLeft;
    private final float cropTop;
    private final float cropLeft;
    private final float cropWidth;
    private final float cropHeight;

    public CropInfo(float scale, float viewBitmapWidth, float viewImageTop, float viewImageLeft,
                    float cropTop, float cropLeft, float cropWidth, float cropHeight) {
        this.scale = scale;
        this.viewBitmapWidth = viewBitmapWidth;
        this.viewImageTop = viewImageTop;
        this.viewImageLeft = viewImageLeft;
        this.cropTop = cropTop;
        this.cropLeft = cropLeft;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
    }

    public float getScale() { return scale; }
    public float getViewBitmapWidth() { return viewBitmapWidth; }
    public float getViewImageTop() { return viewImageTop; }
    public float getViewImageLeft() { return viewImageLeft; }
    public float getCropTop() { return cropTop; }
    public float getCropLeft() { return cropLeft; }
    public float getCropWidth() { return cropWidth; }
    public float getCropHeight() { return cropHeight; }
}
