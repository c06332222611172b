/*
 * Read-only view of a comment: its author, text, time as text and as a Date, hashtags, and a
 * Flowable of the comment.
 */
package com.alvevo.lib.entity;

import io.reactivex.Flowable;
import java.util.Date;
import java.util.List;

public interface CommentImpl {
    Flowable<CommentImpl> flowable();
    String getImplId();
    UserImpl getImplUser();
    String getImplComment();
    String getImplTimeStamp();
    Date getImplDate();
    List<String> getImplHashtag();
    Integer getImplUnreadTag();
}
