/*
 * Carries one record of eg-prefixed amounts, dates, a title and two int values as a serializable
 * bean with plain accessors.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BbinBean implements Serializable {

    /**
     * The three amounts are BigDecimal and start null, so check them before arithmetic and compare
     * with compareTo, not equals.
     */
    private BigDecimal egAmount;
    private BigDecimal egFree;
    private BigDecimal egPrey;
    /**
     * Both dates are raw strings; no parsing or format check happens here.
     */
    private String egRepayDate;
    /**
     * egSenStatus and egTime are primitive ints, so an unset value reads 0 and looks the same as a
     * real zero.
     */
    private int egSenStatus;
    private int egTime;
    private String egTitle;
    private String egUseDate;

    public BigDecimal getEgAmount() {
        return egAmount;
    }

    public void setEgAmount(BigDecimal egAmount) {
        this.egAmount = egAmount;
    }

    public BigDecimal getEgFree() {
        return egFree;
    }

    public void setEgFree(BigDecimal egFree) {
        this.egFree = egFree;
    }

    public int getEgTime() {
        return egTime;
    }

    public void setEgTime(int egTime) {
        this.egTime = egTime;
    }

    public String getEgTitle() {
        return egTitle;
    }

    public void setEgTitle(String egTitle) {
        this.egTitle = egTitle;
    }

    public BigDecimal getEgPrey() {
        return egPrey;
    }

    public void setEgPrey(BigDecimal egPrey) {
        this.egPrey = egPrey;
    }

    public int getEgSenStatus() {
        return egSenStatus;
    }

    public void setEgSenStatus(int egSenStatus) {
        this.egSenStatus = egSenStatus;
    }

    public String getEgRepayDate() {
        return egRepayDate;
    }

    public void setEgRepayDate(String egRepayDate) {
        this.egRepayDate = egRepayDate;
    }

    public String getEgUseDate() {
        return egUseDate;
    }

    public void setEgUseDate(String egUseDate) {
        this.egUseDate = egUseDate;
    }
}
