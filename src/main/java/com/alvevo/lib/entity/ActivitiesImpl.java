/*
 * Read-only view of an activity-feed entry, with its user, text, date and an unread flag, plus a
 * Flowable of the entry.
 */
package com.alvevo.lib.entity;

import io.reactivex.Flowable;

public interface ActivitiesImpl {
    Flowable<ActivitiesImpl> flowable();
    UserImpl getUser();
    String getImplUserId();
    String getImplId();
    String getImplName();
    String getImplImage();
    String getImplAvatar();
    String getImplType();
    String getImplText();
    String getImplFeedId();
    String getImplDate();
    int getImplUnread();

    /**
     * The two flag values the unread getter is named for.
     */
    int UNREAD_NOTIFICATION = 0;
    int READ_NOTIFICATION = 1;
}
