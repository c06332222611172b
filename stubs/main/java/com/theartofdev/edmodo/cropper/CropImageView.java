// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by Maven Central/Google):
// only the crop shape option is used by the app.
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum CropShape {
        RECTANGLE,
        OVAL
    }
}
