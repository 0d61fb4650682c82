/*
 * Serializable holder for one bank's payment limits, keyed by a bank code: per-order, per-day and
 * per-month amounts as BigDecimal plus a text description. The getter and setter pairs do no
 * checks, so any field is null until set, and toString from BaseEntity returns an empty string.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;

public class BankLimit extends BaseEntity {

    private static final long	serialVersionUID	= 1L;
    /** 编号 */
    private Integer				id;
    /** 银行简码 */
    private String				bankCode;
    /** 单笔金额 */
    private BigDecimal			limitOrder;
    /** 单日限额 */
    private BigDecimal			limitDay;
    /** 单月限额 */
    private BigDecimal			limitMonth;
    /** 限额描述 */
    private String				limitDescribe;


    public Integer getId() {
        return id;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public String getBankCode() {
        return bankCode;
    }


    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }


    /**
     * Compare limits with compareTo rather than equals, since BigDecimal.equals also compares
     * scale.
     */
    public BigDecimal getLimitOrder() {
        return limitOrder;
    }


    public void setLimitOrder(BigDecimal limitOrder) {
        this.limitOrder = limitOrder;
    }


    public BigDecimal getLimitDay() {
        return limitDay;
    }


    public void setLimitDay(BigDecimal limitDay) {
        this.limitDay = limitDay;
    }


    public BigDecimal getLimitMonth() {
        return limitMonth;
    }


    public void setLimitMonth(BigDecimal limitMonth) {
        this.limitMonth = limitMonth;
    }


    public String getLimitDescribe() {
        return limitDescribe;
    }


    public void setLimitDescribe(String limitDescribe) {
        this.limitDescribe = limitDescribe;
    }

}
