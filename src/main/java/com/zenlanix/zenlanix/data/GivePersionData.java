/*
 * Holds one list of GivePersonBean from the response, stored and returned by reference, so changes
 * made through the getter alter this object's list.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.GivePersonBean;

import java.util.List;

/**
 * 赠送给（受赠人数据）
 */
public class GivePersionData extends BaseResultData{

    private List<GivePersonBean> allGivePerson; //全部赠送给谁的数据

    public List<GivePersonBean> getAllGivePerson() {
        return allGivePerson;
    }

    public void setAllGivePerson(List<GivePersonBean> allGivePerson) {
        this.allGivePerson = allGivePerson;
    }
}
