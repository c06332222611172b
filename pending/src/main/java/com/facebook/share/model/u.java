/*
 * Parcelable share content holding two strings (a, b), an optional photo (c) and a video (d) on
 * top of ShareContent's own state. The parcel constructor reads back exactly what writeToParcel
 * writes, in the same order, so a change to either side must be mirrored in the other.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class u extends ShareContent<u, Object>
        implements ShareModel {
    public static final Parcelable.Creator<u> CREATOR = new Parcelable.Creator<u>() {
        public u createFromParcel(Parcel in) {
            return new u(in);
        }

        public u[] newArray(int size) {
            return new u[size];
        }
    };
    public final String a;
    public final String b;
    public final SharePhoto c;
    public final ShareVideo d;

    u(Parcel in) {
        super(in);
        this.a = in.readString();
        this.b = in.readString();
        SharePhoto.Builder photoBuilder =
                new SharePhoto.Builder().a(in);
        // No photo when the parcel carried neither an image URL nor a bitmap.
        if (photoBuilder.bitmap == null && photoBuilder.imageUrl == null) {
            this.c = null;
        } else {
            this.c = photoBuilder.build();
        }
        // Unlike the photo, the video is always built: if the parcel held a null video,
        // readFrom(null) returns the empty builder, so d becomes a ShareVideo whose localUrl is
        // null rather than d itself being null.
        this.d = new ShareVideo.Builder().a(in).build();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(this.a);
        out.writeString(this.b);
        out.writeParcelable(this.c, 0);
        out.writeParcelable(this.d, 0);
    }
}
