// Stand-in for com.yqritc:android-scalablevideoview (not served): how a video is scaled into its view.
package com.yqritc.scalablevideoview;

/**
 * Only three of the library's scale types.
 */
public enum ScalableType {
    NONE,
    CENTER_CROP,
    CENTER_TOP_CROP
}
