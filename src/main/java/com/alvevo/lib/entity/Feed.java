/*
 * Lets implementers hand back a FeedImpl through the single accessor getFeed.
 */
package com.alvevo.lib.entity;

public interface Feed {
    FeedImpl getFeed();
}
