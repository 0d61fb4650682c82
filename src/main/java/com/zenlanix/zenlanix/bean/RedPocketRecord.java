/*
 * Carries one red-pocket row as a plain serializable holder. Every field is private and reached
 * only through a matching getter and setter. The class has no checks, conversions or derived
 * values, so whatever a caller stores is read back unchanged.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RedPocketRecord implements Serializable{
    /**
     * Java serialization compares this value with the one recorded in a stream, and if they
     * differ, reading fails with InvalidClassException. Change it only when previously serialized
     * instances should be rejected.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Wrapper-typed fields such as Integer start as null, so any of their getters can return null.
     * Unboxing that result into an int throws NullPointerException.
     */
    private Integer id;
    private Integer kind_id;
    private Integer user_id;
    private String kind_code;
    /**
     * Amounts are BigDecimal, so values stay exact decimals. BigDecimal.equals also compares
     * scale, so 5.0 and 5.00 are unequal, and compareTo is the test for equal value.
     */
    private BigDecimal red_amount;
    /**
     * Times are kept as plain strings with no parsing or format check. Sorting or comparing them
     * depends on whatever format the caller writes.
     */
    private String send_time;
    private String update_time;
    private String end_time;
    private Integer status;
    private Integer send_user_d;
    private String remark;
    private String redpocket_code;
    private String name;
    private BigDecimal redpocket_amount;
    private Integer time_limit;
    private Integer use_type;
    private BigDecimal use_limit_param;
    private Integer kind_status;
    /**
     * This is a primitive int, unlike the Integer fields above. It reads 0 rather than null when
     * never set, so an unset value cannot be told apart from a real 0.
     */
    private int tender_type;//适用标种
    /**
     * This is set separately from tender_type, and nothing here keeps the two in step.
     */
    private String tender_type_string;//适用标名称

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getKind_id() {
        return kind_id;
    }

    public void setKind_id(Integer kind_id) {
        this.kind_id = kind_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getKind_code() {
        return kind_code;
    }

    public void setKind_code(String kind_code) {
        this.kind_code = kind_code;
    }

    public BigDecimal getRed_amount() {
        return red_amount;
    }

    public void setRed_amount(BigDecimal red_amount) {
        this.red_amount = red_amount;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSend_user_d() {
        return send_user_d;
    }

    public void setSend_user_d(Integer send_user_d) {
        this.send_user_d = send_user_d;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRedpocket_code() {
        return redpocket_code;
    }

    public void setRedpocket_code(String redpocket_code) {
        this.redpocket_code = redpocket_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getRedpocket_amount() {
        return redpocket_amount;
    }

    public void setRedpocket_amount(BigDecimal redpocket_amount) {
        this.redpocket_amount = redpocket_amount;
    }

    public Integer getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(Integer time_limit) {
        this.time_limit = time_limit;
    }

    public Integer getUse_type() {
        return use_type;
    }

    public void setUse_type(Integer use_type) {
        this.use_type = use_type;
    }

    public BigDecimal getUse_limit_param() {
        return use_limit_param;
    }

    public void setUse_limit_param(BigDecimal use_limit_param) {
        this.use_limit_param = use_limit_param;
    }

    public Integer getKind_status() {
        return kind_status;
    }

    public void setKind_status(Integer kind_status) {
        this.kind_status = kind_status;
    }

    public int getTender_type() {
        return tender_type;
    }

    public void setTender_type(int tender_type) {
        this.tender_type = tender_type;
    }

    public String getTender_type_string() {
        return tender_type_string;
    }

    public void setTender_type_string(String tender_type_string) {
        this.tender_type_string = tender_type_string;
    }
}
