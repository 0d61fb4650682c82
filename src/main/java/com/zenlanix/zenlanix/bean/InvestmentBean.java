/*
 * Describes one investment holding: tender amount and times, base and added interest, bonus
 * amount, loan term, asset and product ids and page URLs, in a serializable camelCase bean with
 * plain accessors. Compared with BorrowDetailBean it adds asset and product references and a flag
 * marking which kind the record is.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvestmentBean implements Serializable {

    /**
     * This equals BorrowDetailBean's serialVersionUID, but serialization checks it per class, so
     * the shared value ties the two together in no way.
     */
    private static final long serialVersionUID = 5658700765009362721L;


    private long id;
    /**
     * Amounts and rates start null; check before arithmetic and compare with compareTo, since
     * equals treats 1.0 and 1.00 as different.
     */
    private BigDecimal interestAmount; //总投资的利息
    private String tenderEndTime;//投资结束时间
    /**
     * An int flag, not a boolean, so 0 is both the unset default and a real value.
     */
    private int isDay; //是否按天计息
    private BigDecimal annualInterestRate; //借款基准利率
    private int repaymentStyle; //还款方式
    private BigDecimal addInterestRate; //加息利率
    /**
     * ids and id are separate longs that both default to 0; setting one never changes the other.
     */
    private long ids; //临时主键
    /**
     * eid and eassetId are strings while assetId and proId are longs, so one record can carry both
     * a string code and a numeric id.
     */
    private String eid; //用户自己的id
    /**
     * A long here but an int in BorrowDetailBean, so copying a term between the two needs a
     * narrowing cast.
     */
    private long borrowTimeLimit; //借款期限
    private BigDecimal giveAmount; //赠送金额
    /**
     * addInterest, addInterestRate and interestAmount are stored as given; none is derived from
     * another or from tenderAmount here.
     */
    private BigDecimal addInterest; //加息
    private String borrowTitle; //标题
    private BigDecimal tenderAmount; //投标金额
    private String tenderAddtime; //投标时间
    private String eassetId; //产品（资产包）编号
    private String bidKind; //标的类型
    private long assetId; //资产包id
    private long proId; //产品id
    /**
     * A free string; this class does not check it against assetId or proId.
     */
    private String flag; //区分是资产和产品
    /**
     * Both URLs are stored as given, without validation.
     */
    private String assURL;
    private String proURL;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
    }

    public String getTenderEndTime() {
        return tenderEndTime;
    }

    public void setTenderEndTime(String tenderEndTime) {
        this.tenderEndTime = tenderEndTime;
    }

    public int getIsDay() {
        return isDay;
    }

    public void setIsDay(int isDay) {
        this.isDay = isDay;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public int getRepaymentStyle() {
        return repaymentStyle;
    }

    public void setRepaymentStyle(int repaymentStyle) {
        this.repaymentStyle = repaymentStyle;
    }

    public BigDecimal getAddInterestRate() {
        return addInterestRate;
    }

    public void setAddInterestRate(BigDecimal addInterestRate) {
        this.addInterestRate = addInterestRate;
    }

    public long getIds() {
        return ids;
    }

    public void setIds(long ids) {
        this.ids = ids;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public long getBorrowTimeLimit() {
        return borrowTimeLimit;
    }

    public void setBorrowTimeLimit(long borrowTimeLimit) {
        this.borrowTimeLimit = borrowTimeLimit;
    }

    public BigDecimal getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(BigDecimal giveAmount) {
        this.giveAmount = giveAmount;
    }

    public BigDecimal getAddInterest() {
        return addInterest;
    }

    public void setAddInterest(BigDecimal addInterest) {
        this.addInterest = addInterest;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public BigDecimal getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(BigDecimal tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public String getTenderAddtime() {
        return tenderAddtime;
    }

    public void setTenderAddtime(String tenderAddtime) {
        this.tenderAddtime = tenderAddtime;
    }

    public String getEassetId() {
        return eassetId;
    }

    public void setEassetId(String eassetId) {
        this.eassetId = eassetId;
    }

    public String getBidKind() {
        return bidKind;
    }

    public void setBidKind(String bidKind) {
        this.bidKind = bidKind;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    public long getProId() {
        return proId;
    }

    public void setProId(long proId) {
        this.proId = proId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAssURL() {
        return assURL;
    }

    public void setAssURL(String assURL) {
        this.assURL = assURL;
    }

    public String getProURL() {
        return proURL;
    }

    public void setProURL(String proURL) {
        this.proURL = proURL;
    }

}
