/*
 * A Parcelable item exposing an id, so it can travel in Intents.
 */
package com.alvevo.lib.entity;

import android.os.Parcelable;

public interface FeedImpl extends Parcelable {
    String getIdImpl();
}
