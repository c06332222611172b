/*
 * A Parcelable frame with its id, name, frame value and brand flag.
 */
package com.alvevo.lib.entity;

import android.os.Parcelable;

public interface FrameImpl extends Parcelable {
    String getImplId();
    String getImplName();
    String getImplFrame();
    Boolean isBrand();
}
