/*
 * Records one referral reward: the rewarded user, the referring user, the tender that triggered
 * it, its type and when it was granted, plus an optional loaded User object for the referrer.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.util.Date;

/**
 * 推荐奖励
 *
 */
public class RecommendAward extends BaseEntity {

	private static final long serialVersionUID = -402155151930989655L;

	/**
	 * Values for rewardType, matching its 1 and 2 field comment.
	 */
	public static final Integer REWARDTYPE_1 = 1;
    public static final Integer REWARDTYPE_2 = 2;

    /**
     * 推荐人对象
     */
    private User recommendUser;
    public User getRecommendUser() {
		return recommendUser;
	}

	/**
	 * recommendUser and recommendUserId are set independently: setting the object does not update
	 * the id, so callers must keep them in step.
	 */
	public void setRecommendUser(User recommendUser) {
		this.recommendUser = recommendUser;
	}

	/**
	 * Id
	 */
	private Integer id;

	/**
	 * 获奖用户Id
	 */
	private Integer userId;

	/**
	 * 推荐用户Id
	 */
	private Integer recommendUserId;

	/**
	 * 投资Id
	 */
	private Integer tenderId;

	/**
	 * 奖励类型：1-首标标，2-复利标
	 */
	private Integer rewardType;

	/**
	 * 获奖时间
	 */
	private Date createtime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getRecommendUserId() {
		return recommendUserId;
	}

	public void setRecommendUserId(Integer recommendUserId) {
		this.recommendUserId = recommendUserId;
	}

	public Integer getTenderId() {
		return tenderId;
	}

	public void setTenderId(Integer tenderId) {
		this.tenderId = tenderId;
	}

	public Integer getRewardType() {
		return rewardType;
	}

	public void setRewardType(Integer rewardType) {
		this.rewardType = rewardType;
	}

	public Date getCreatetime() {
		return createtime;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
}
