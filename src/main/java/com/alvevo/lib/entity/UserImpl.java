/*
 * A user profile that is also a FeedImpl, so it parcels and carries both getIdImpl and getImplId.
 * Counts come as strings, and flowable gives the user as a stream.
 */
package com.alvevo.lib.entity;

import io.reactivex.Flowable;

public interface UserImpl extends FeedImpl {
    String getImplId();
    String getImplSlug();
    String getImplName();
    String getImplLocation();
    String getImplAvatar();
    String getImplAvatarSmall();
    String getImplAvatarOriginal();
    String getImplFollowingCount();
    String getImplFollowerCount();
    String getImplFeedCount();
    Boolean getImplFollowing();
    Integer getImplVerified();
    Flowable<UserImpl> flowable();
}
