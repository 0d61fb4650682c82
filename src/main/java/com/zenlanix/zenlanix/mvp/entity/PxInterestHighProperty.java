/*
 * Holds one rate-increase coupon rule: the type code and investment amount it applies to, the
 * added rate, how long the coupon stays valid, the chance of granting it and a maximum grant
 * count. Each field maps to the column named in its comment, and the accessors only store and
 * return values.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;

/**
 * 加息 VO
 */
public class PxInterestHighProperty extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private Integer id;
    /**
     * 加息类型
     * type_code
     */
    private String typeCode;

    /**
     * 投资金额
     * limit_money
     */
    private BigDecimal limitMoney;

    /**
     * 加息券类型
     * interest_high_type
     */
    private String interestHighType;

    /**
     * 加息利率
     * interest_high_rate
     */
    private BigDecimal interestHighRate;

    /**
     * 加息券有效期
     * interest_high_validity
     */
    private Integer interestHighValidity;

    /**
     * 加息券获取率
     * interest_high_probability
     */
    private BigDecimal interestHighProbability;

    /**
     *加息券 最大获取次数
     */
    private Integer InterestHighMaxTime;

    /**
     * 加息券描述
     * remark
     */
    private String remark;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * limitMoney, interestHighRate and interestHighProbability are BigDecimal, so compare them
     * with compareTo. No range, such as 0 to 1 for the probability, is enforced here.
     */
    public BigDecimal getLimitMoney() {
        return limitMoney;
    }

    public void setLimitMoney(BigDecimal limitMoney) {
        this.limitMoney = limitMoney;
    }

    public String getInterestHighType() {
        return interestHighType;
    }

    public void setInterestHighType(String interestHighType) {
        this.interestHighType = interestHighType;
    }

    public BigDecimal getInterestHighRate() {
        return interestHighRate;
    }

    public void setInterestHighRate(BigDecimal interestHighRate) {
        this.interestHighRate = interestHighRate;
    }

    /**
     * interestHighValidity is a bare Integer, and this class records no unit for it.
     */
    public Integer getInterestHighValidity() {
        return interestHighValidity;
    }

    public void setInterestHighValidity(Integer interestHighValidity) {
        this.interestHighValidity = interestHighValidity;
    }

    public BigDecimal getInterestHighProbability() {
        return interestHighProbability;
    }

    public void setInterestHighProbability(BigDecimal interestHighProbability) {
        this.interestHighProbability = interestHighProbability;
    }

    public Integer getInterestHighMaxTime() {
        return InterestHighMaxTime;
    }

    public void setInterestHighMaxTime(Integer interestHighMaxTime) {
        // The field is spelled InterestHighMaxTime with a capital I, so the lowercase parameter
        // does not shadow it and no this prefix is needed. Renaming either to match the other
        // would make this line assign the parameter to itself.
        InterestHighMaxTime = interestHighMaxTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
