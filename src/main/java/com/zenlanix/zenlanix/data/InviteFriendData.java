/*
 * Holds an invite total, a long count and a BigDecimal amount, each with a plain getter and
 * setter.
 */
package com.zenlanix.zenlanix.data;

import java.math.BigDecimal;

/**
 * 邀请好友赠送 数据
 */
public class InviteFriendData extends BaseResultData {

    /**
     * A long, so the count does not overflow at the int limit; it reads 0 until set.
     */
    private long recommendCount;//推荐人数
    private BigDecimal totalMoney; //累计赠送金额

    public long getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(long recommendCount) {
        this.recommendCount = recommendCount;
    }

    public BigDecimal getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(BigDecimal totalMoney) {
        this.totalMoney = totalMoney;
    }
}
