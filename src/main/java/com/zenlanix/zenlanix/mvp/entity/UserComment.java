/*
 * Holds one user comment with its moderation data: author name, phone and avatar, the text, when
 * it was posted, and the review remark and time. commentStatus takes one of the three constants (0
 * added, 1 passed, 2 refused). The bean links no status change to reviewTime or commentRemark.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.sql.Timestamp;

/**
 *  评论表
 */
public class UserComment extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 0 is also the default of the primitive commentStatus field, so a freshly built object
     * already reads as newly added.
     */
    public static final int Add_Comment_Status = 0;

    public static final int Pass_Comment_Status = 1;

    public static final int Refuse_Comment_Status = 2;

    private int id;

    private String userRealName;

    private String userComment;

    private int commentStatus;

    /**
     * commentTime and reviewTime use java.sql.Timestamp, which carries nanoseconds, and both are
     * null until set.
     */
    private Timestamp commentTime;

    private String avatarImg;

    private String commentRemark;

    /**
     * reviewTime is set independently of commentStatus, and nothing ties it to status 1 or 2.
     */
    private Timestamp reviewTime;

    /**
     * The phone is stored as a long number, so a leading zero or a plus sign cannot be kept, and
     * an unset value reads 0.
     */
    private long userPhone;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserComment() {
        return userComment;
    }

    public void setUserComment(String userComment) {
        this.userComment = userComment;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public Timestamp getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(Timestamp commentTime) {
        this.commentTime = commentTime;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public String getCommentRemark() {
        return commentRemark;
    }

    public void setCommentRemark(String commentRemark) {
        this.commentRemark = commentRemark;
    }

    public Timestamp getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(Timestamp reviewTime) {
        this.reviewTime = reviewTime;
    }

    public long getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(long userPhone) {
        this.userPhone = userPhone;
    }
}
