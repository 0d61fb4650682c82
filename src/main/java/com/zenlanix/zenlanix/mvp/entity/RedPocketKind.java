/*
 * Holds one red-pocket kind as a plain bean: its code, name, amount, time limit, use-limit
 * parameter, status and use type, plus two code-to-label tables for status and use type. Static
 * blocks fill both public HashMaps when the class first loads, so the maps are complete before any
 * instance exists. The Integer constants serve both as map keys and as the values stored in
 * kindStatus and useType.
 */
package com.zenlanix.zenlanix.mvp.entity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class RedPocketKind extends BaseEntity {

    private static final long serialVersionUID = 1L;


    /**
     * 品类使用状态：1：可用 0：禁用
     */
    public final static Map<Integer, String> RED_KIND_STATUS_MAP = new HashMap<Integer, String>();

    // 红包基础使用状态
    public final static Integer RED_KIND_STATUS_Y = 1;
    /**
     * Status 0. The setters do no checking, so kindStatus can hold this value, 1, any other number
     * or null.
     */
    public final static Integer RED_KIND_STATUS_N = 0;

    static {

        // Keys are the boxed constants, so a lookup with kindStatus 1 returns the enabled label
        // and 0 returns the disabled one. Any other value, or null, returns null from HashMap.get.
        RED_KIND_STATUS_MAP.put(RED_KIND_STATUS_Y, "可用");

        RED_KIND_STATUS_MAP.put(RED_KIND_STATUS_N, "禁用");

    }

    /**
     * 红包品类整体使用类型
     */
    public final static Map<Integer, String> RED_USE_TYPE_MAP = new HashMap<Integer, String>();

    // 红包使用类型
    public final static Integer RED_USE_TYPE_PROMPTLY_BACK = 1;
    public final static Integer RED_USE_TYPE_FULL_BACK = 2;
    public final static Integer RED_USE_TYPE_DIRECT_BACK = 3;

    static {

        // Each of the three use types gets a label here. The map is a plain mutable HashMap, so
        // any put on it changes the labels every caller sees.
        RED_USE_TYPE_MAP.put(RED_USE_TYPE_PROMPTLY_BACK, "立即返现（现金券）");

        RED_USE_TYPE_MAP.put(RED_USE_TYPE_FULL_BACK, "满标返现（投资红包）");

        RED_USE_TYPE_MAP.put(RED_USE_TYPE_DIRECT_BACK, "投资抵扣（抵扣红包）");

    }


    private Integer id;

    private String redpocketCode;

    private String name;

    /**
     * The face amount is kept as BigDecimal, so sums and comparisons avoid binary floating-point
     * rounding.
     */
    private BigDecimal redpocketAmount;

    private Integer timeLimit;

    private BigDecimal useLimitParam;

    private Integer kindStatus;

    private String remark; //备注

    /**
     * 红包品类使用类型 (1.立即返现 2.满标返现 3.投资抵扣)
     */
    private Integer useType;


    /**
     * Returns null until setUseType is called. Values are meant to be keys of RED_USE_TYPE_MAP (1,
     * 2 or 3), but nothing here enforces that.
     */
    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getRedpocketCode() {
        return redpocketCode;
    }

    public void setRedpocketCode(String redpocketCode) {
        this.redpocketCode = redpocketCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getRedpocketAmount() {
        return redpocketAmount;
    }

    public void setRedpocketAmount(BigDecimal redpocketAmount) {
        this.redpocketAmount = redpocketAmount;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }

    public BigDecimal getUseLimitParam() {
        return useLimitParam;
    }

    public void setUseLimitParam(BigDecimal useLimitParam) {
        this.useLimitParam = useLimitParam;
    }

    public Integer getKindStatus() {
        return kindStatus;
    }

    public void setKindStatus(Integer kindStatus) {
        this.kindStatus = kindStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    
}
