/*
 * Holds two lists of the same GiveRecode type, one for items the user gave and one for items
 * received, each passed through plain accessors.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.GiveRecode;

import java.util.List;

/**
 * 赠送记录数据
 */
public class DonationData extends BaseResultData{
    /**
     * Both lists stay null until they are set.
     */
    private List<GiveRecode> userPaidList; //赠送记录 userPaidList
    private List<GiveRecode> userRecvList; //受赠记录 userRecvList

    public List<GiveRecode> getUserPaidList() {
        return userPaidList;
    }

    public void setUserPaidList(List<GiveRecode> userPaidList) {
        this.userPaidList = userPaidList;
    }


    public List<GiveRecode> getUserRecvList() {
        return userRecvList;
    }

    public void setUserRecvList(List<GiveRecode> userRecvList) {
        this.userRecvList = userRecvList;
    }
}
