/*
 * Gathers several record lists and a set of Integer-to-String maps, and turns status codes into
 * display names by looking them up in three of those maps. nameByStatus reads
 * RED_RECORD_STATUS_MAP, nameByStatusJX reads COUPON_RECORD_STATUS_MAP, and nameByStatusGift reads
 * ALL_Status. Each returns an empty string when its map is unset or the code is absent. The other
 * maps and lists are only stored and returned by their accessors, so each lookup works only after
 * its matching map has been set.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.PXInterestHighRecord;
import com.zenlanix.zenlanix.bean.Present;
import com.zenlanix.zenlanix.bean.RedPocketRecord;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RedCardData extends BaseResultData {
    private List<Present> presentList;

    /**
     * Key set scanned by nameByStatusJX; keys are unboxed during the comparison, so the map must
     * not contain a null key.
     */
    private Map<Integer, String> COUPON_RECORD_STATUS_MAP;

    /**
     * Key set scanned by nameByStatus, under the same no-null-key rule.
     */
    private Map<Integer, String> RED_RECORD_STATUS_MAP;

    /**
     * Shares the RedPocketRecord element type with cashList; the two lists are held separately and
     * never merged here.
     */
    private List<RedPocketRecord> redPacketList;

    private List<PXInterestHighRecord> IHRInforMationList;

    private List<RedPocketRecord> cashList;


    public Map<Integer, String> getRED_RECORD_STATUS_MAP() {
        return RED_RECORD_STATUS_MAP;
    }

    public void setRED_RECORD_STATUS_MAP(
            Map<Integer, String> RED_RECORD_STATUS_MAP) {
        this.RED_RECORD_STATUS_MAP = RED_RECORD_STATUS_MAP;
    }

    public List<RedPocketRecord> getRedPacketList() {
        return redPacketList;
    }

    public void setRedPacketList(List<RedPocketRecord> redPacketList) {
        this.redPacketList = redPacketList;
    }

    public List<RedPocketRecord> getCashList() {
        return cashList;
    }

    public void setCashList(List<RedPocketRecord> cashList) {
        this.cashList = cashList;
    }

    public List<PXInterestHighRecord> getIHRInforMationList() {
        return IHRInforMationList;
    }

    public void setIHRInforMationList(
            List<PXInterestHighRecord> IHRInforMationList) {
        this.IHRInforMationList = IHRInforMationList;
    }

    public Map<Integer, String> getCOUPON_RECORD_STATUS_MAP() {
        return COUPON_RECORD_STATUS_MAP;
    }

    public void setCOUPON_RECORD_STATUS_MAP(
            Map<Integer, String> COUPON_RECORD_STATUS_MAP) {
        this.COUPON_RECORD_STATUS_MAP = COUPON_RECORD_STATUS_MAP;
    }

    public List<Present> getPresentList() {
        return presentList;
    }

    public void setPresentList(List<Present> presentList) {
        this.presentList = presentList;
    }

    private String phone;

    private Map<Integer, String> ALL_Type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Map<Integer, String> getALL_Type() {
        return ALL_Type;
    }

    public void setALL_Type(Map<Integer, String> aLL_Type) {
        ALL_Type = aLL_Type;
    }

    private Map<Integer, String> DATA_MOBILE_FLOW;

    public Map<Integer, String> getDATA_MOBILE_FLOW() {
        return DATA_MOBILE_FLOW;
    }

    public void setDATA_MOBILE_FLOW(Map<Integer, String> dATA_MOBILE_FLOW) {
        DATA_MOBILE_FLOW = dATA_MOBILE_FLOW;
    }

    private Map<Integer, String> DATA_UNION_FLOW;


    public Map<Integer, String> getDATA_UNION_FLOW() {
        return DATA_UNION_FLOW;
    }

    public void setDATA_UNION_FLOW(Map<Integer, String> dATA_UNION_FLOW) {
        DATA_UNION_FLOW = dATA_UNION_FLOW;
    }

    private Map<Integer, String> DATA_TELECOM_FLOW;

    public Map<Integer, String> getDATA_TELECOM_FLOW() {
        return DATA_TELECOM_FLOW;
    }

    public void setDATA_TELECOM_FLOW(Map<Integer, String> dATA_TELECOM_FLOW) {
        DATA_TELECOM_FLOW = dATA_TELECOM_FLOW;
    }

    /**
     * Source for nameByStatusGift, and the only one of the maps declared below the first accessors
     * that a method in this class reads.
     */
    private Map<Integer, String> ALL_Status;

    public Map<Integer, String> getALL_Status() {
        return ALL_Status;
    }

    public void setALL_Status(Map<Integer, String> aLL_Status) {
        ALL_Status = aLL_Status;
    }

    private Map<Integer, String> ALL_TYPE_CODE;


    public Map<Integer, String> getALL_TYPE_CODE() {
        return ALL_TYPE_CODE;
    }

    public void setALL_TYPE_CODE(Map<Integer, String> aLL_TYPE_CODE) {
        ALL_TYPE_CODE = aLL_TYPE_CODE;
    }

    /**
     * Walks the key set of RED_RECORD_STATUS_MAP and returns the value of the first key equal to
     * status. With {1:"A", 2:"B"}, status 2 yields "B" and status 5 yields "". A null map also
     * yields "", while a key mapped to null returns null.
     */
    public String nameByStatus(int status) {
        if (RED_RECORD_STATUS_MAP != null) {
            Iterator<Integer> ite = RED_RECORD_STATUS_MAP.keySet().iterator();
            while (ite.hasNext()) {
                Integer key = ite.next();
                // key is unboxed to int for this comparison, so a null key in the map throws
                // NullPointerException.
                if (status == key) {
                    return RED_RECORD_STATUS_MAP.get(key);
                }
            }
        }
        return "";
    }

    /**
     * Same linear key scan as nameByStatus but over COUPON_RECORD_STATUS_MAP, so one code can map
     * to different names depending on which method is called.
     */
    public String nameByStatusJX(int status) {
        if (COUPON_RECORD_STATUS_MAP != null) {
            Iterator<Integer> ite = COUPON_RECORD_STATUS_MAP.keySet()
                    .iterator();
            while (ite.hasNext()) {
                Integer key = ite.next();
                if (status == key) {
                    return COUPON_RECORD_STATUS_MAP.get(key);
                }
            }
        }
        return "";
    }

    /**
     * Same scan over ALL_Status; returns "" until setALL_Status has supplied a map.
     */
    public String nameByStatusGift(int status) {
        if (ALL_Status != null) {
            Iterator<Integer> ite = ALL_Status.keySet().iterator();
            while (ite.hasNext()) {
                Integer key = ite.next();
                if (status == key) {
                    return ALL_Status.get(key);
                }
            }
        }
        return "";
    }

}
