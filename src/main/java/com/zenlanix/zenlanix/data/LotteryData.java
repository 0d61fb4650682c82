/*
 * Response type holding a single int count on top of BaseResultData; when it is never set it reads
 * 0.
 */
package com.zenlanix.zenlanix.data;

/**
 * 抽奖剩余次数接口获取
 */

public class LotteryData extends BaseResultData {

    private int workabilityTimes; //剩余抽奖次数

    public int getWorkabilityTimes() {
        return workabilityTimes;
    }

    public void setWorkabilityTimes(int workabilityTimes) {
        this.workabilityTimes = workabilityTimes;
    }
}
