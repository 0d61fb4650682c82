/*
 * Holds one money transfer record for a user: the user, the IP it came from, when it was made, the
 * amount and its direction, plus an optional loaded User beside the raw userId. rollType is meant
 * to hold ROLL_IN or ROLL_OUT, and ALL_ROLL_TYPE maps those two codes to display labels. Values
 * arrive through setters, and nothing here checks that userId and user agree.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FinancingRoll extends BaseEntity {
    private static final long serialVersionUID = 1L;
    private Integer id;

    private Integer userId;

    private String rollIp;

    private Date rollCreateTime;

    private BigDecimal rollMoney;

    private Integer rollType;

    private User user;

    /**
     * Direction codes for rollType: 0 is a transfer in and 1 a transfer out. Any other code has no
     * label in ALL_ROLL_TYPE.
     */
    public static final Integer ROLL_IN = Integer.valueOf(0);
    public static final Integer ROLL_OUT = Integer.valueOf(1);
    public static final Map<Integer, String> ALL_ROLL_TYPE = new HashMap<Integer, String>();
    static {
        ALL_ROLL_TYPE.put(ROLL_IN, "转入");
        ALL_ROLL_TYPE.put(ROLL_OUT, "转出");
    }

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

    public String getRollIp() {
        return rollIp;
    }

    public void setRollIp(String rollIp) {
        // Surrounding whitespace is stripped, so " abc " is stored as "abc"; null stays null
        // instead of failing on trim.
        this.rollIp = rollIp == null ? null : rollIp.trim();
    }

    public Date getRollCreateTime() {
        return rollCreateTime;
    }

    public void setRollCreateTime(Date rollCreateTime) {
        this.rollCreateTime = rollCreateTime;
    }

    public BigDecimal getRollMoney() {
        return rollMoney;
    }

    public void setRollMoney(BigDecimal rollMoney) {
        this.rollMoney = rollMoney;
    }

    public Integer getRollType() {
        return rollType;
    }

    public void setRollType(Integer rollType) {
        this.rollType = rollType;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
