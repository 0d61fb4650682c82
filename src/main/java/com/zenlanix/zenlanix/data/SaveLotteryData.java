/*
 * Holds two int counters, LotteryNum and workabilityTimes, through plain accessors.
 */
package com.zenlanix.zenlanix.data;

/** 
 * 保存抽奖实体
 */
public class SaveLotteryData extends BaseResultData {
    /**
     * The field name is capitalised while its accessors use the getLotteryNum form; both ints
     * default to zero when never set.
     */
    private int LotteryNum;

    private int workabilityTimes;

    public int getLotteryNum() {
        return LotteryNum;
    }

    public void setLotteryNum(int lotteryNum) {
        LotteryNum = lotteryNum;
    }

    public int getWorkabilityTimes() {
        return workabilityTimes;
    }

    public void setWorkabilityTimes(int workabilityTimes) {
        this.workabilityTimes = workabilityTimes;
    }

}
