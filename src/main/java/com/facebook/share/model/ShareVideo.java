/*
 * Describes a video by its local Uri, layered on the state kept by ShareMedia, and moves it
 * through a Builder or a Parcel. Instances come either from a Builder, which copies its localUrl,
 * or from a Parcel, whose read order mirrors writeToParcel: superclass fields first, then the Uri.
 * The Builder's readFrom copies an existing video so it can be changed and rebuilt. Its
 * package-private a(Parcel) reads a ShareVideo nested with writeParcelable, which is how the share
 * content class u restores its video.
 */
package com.facebook.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Describes a video to be shared.
 */
public final class ShareVideo extends ShareMedia {
    public static final Parcelable.Creator<ShareVideo> CREATOR = new Parcelable.Creator<ShareVideo>() {
        public ShareVideo createFromParcel(Parcel in) {
            return new ShareVideo(in);
        }

        public ShareVideo[] newArray(int size) {
            return new ShareVideo[size];
        }
    };
    public final Uri localUrl;

    private ShareVideo(Builder builder) {
        super((ShareMedia.Builder) builder);
        this.localUrl = builder.localUrl;
    }

    ShareVideo(Parcel in) {
        super(in);
        // Uri's class loader is passed so the nested Uri parcelable can be resolved; this read
        // must come after super(in) to match the write order.
        this.localUrl = (Uri) in.readParcelable(Uri.class.getClassLoader());
    }

    // facebook-share reads the video's file through this getter (share validation, the native share's attachments).
    public Uri getLocalUrl() {
        return this.localUrl;
    }

    public int describeContents() {
        return 0;
    }

    public Type getMediaType() {
        return Type.VIDEO;
    }

    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.localUrl, 0);
    }

    /**
     * Builder for {@link ShareVideo}.
     */
    public static final class Builder extends ShareMedia.Builder<ShareVideo, Builder> {
        Uri localUrl;

        public Builder setLocalUrl(Uri localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        public ShareVideo build() {
            return new ShareVideo(this);
        }

        @Override
        public Builder readFrom(ShareVideo video) {
            if (video == null) {
                return this;
            }
            // A null source leaves the builder untouched, which is how a(Parcel) yields an empty
            // video when the parcel held null.
            return ((Builder) super.readFrom(video)).setLocalUrl(video.localUrl);
        }

        // Reads a video that was written to the parcel with writeParcelable.
        Builder a(Parcel parcel) {
            return readFrom((ShareVideo) parcel.readParcelable(ShareVideo.class.getClassLoader()));
        }
    }
}
