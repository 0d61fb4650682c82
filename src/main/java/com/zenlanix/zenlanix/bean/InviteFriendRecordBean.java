package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @ClassName: InviteFriendRecordBean
 * @Description: 邀友记录
 */
public class InviteFriendRecordBean implements Serializable {
    /**
     * Plain holder for one invite record; setters store values unchecked. Changing
     * serialVersionUID makes streams written under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    // 推荐用户签约记录id
    private long recommendUserid;
    // 推荐用户排名
    private int recommendStatus;
    // 推荐的日期
    private String recommendAddtime;
    // 推荐的用户手机号
    private String userPhone;
    // 用户注册日期
    private String userAddtime;
    // 用户帐号
    private String userAccount;
    // 推荐的获得奖励(总奖励)
    private BigDecimal recommendMoney;
    // 推荐的用户姓名
    private String userRealname;

    /**
     * @return the recommendUserid
     */
    public long getRecommendUserid() {
        return recommendUserid;
    }

    /**
     * @param recommendUserid the recommendUserid to set
     */
    public void setRecommendUserid(long recommendUserid) {
        this.recommendUserid = recommendUserid;
    }

    /**
     * @return the recommendStatus
     */
    public int getRecommendStatus() {
        // Primitive int, so a record whose status was never set reads as 0, not null.
        return recommendStatus;
    }

    /**
     * @param recommendStatus the recommendStatus to set
     */
    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    /**
     * @return the recommendAddtime
     */
    public String getRecommendAddtime() {
        // Dates are kept as text and the bean imposes no format, so compareTo on these strings
        // orders by characters, not by time.
        return recommendAddtime;
    }

    /**
     * @param recommendAddtime the recommendAddtime to set
     */
    public void setRecommendAddtime(String recommendAddtime) {
        this.recommendAddtime = recommendAddtime;
    }

    /**
     * @return the userPhone
     */
    public String getUserPhone() {
        return userPhone;
    }

    /**
     * @param userPhone the userPhone to set
     */
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * @return the userAddtime
     */
    public String getUserAddtime() {
        return userAddtime;
    }

    /**
     * @param userAddtime the userAddtime to set
     */
    public void setUserAddtime(String userAddtime) {
        this.userAddtime = userAddtime;
    }

    /**
     * @return the userAccount
     */
    public String getUserAccount() {
        return userAccount;
    }

    /**
     * @param userAccount the userAccount to set
     */
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    /**
     * @return the recommendMoney
     */
    public BigDecimal getRecommendMoney() {
        // Null until set. Compare amounts with compareTo, not equals: equals also checks scale, so
        // 5.0 and 5.00 are not equal.
        return recommendMoney;
    }

    /**
     * @param recommendMoney the recommendMoney to set
     */
    public void setRecommendMoney(BigDecimal recommendMoney) {
        this.recommendMoney = recommendMoney;
    }

    /**
     * @return the userRealname
     */
    public String getUserRealname() {
        return userRealname;
    }

    /**
     * @param userRealname the userRealname to set
     */
    public void setUserRealname(String userRealname) {
        this.userRealname = userRealname;
    }

}
