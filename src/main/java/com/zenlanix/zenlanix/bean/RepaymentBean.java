/*
 * Holds a set of loan, tender, interest, agreement and link values as a serializable value object,
 * with paired getters and setters that store and return each value as given. No field is
 * validated, defaulted beyond Java's own defaults or computed from another. Paid, staying and
 * total amounts are therefore not reconciled here, and callers must keep them consistent
 * themselves.
 */
package com.zenlanix.zenlanix.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class RepaymentBean implements Serializable {
    /**
     * Serialization checks this fixed value against the one in a stream, so altering it makes
     * existing serialized instances unreadable. Adding new fields while keeping it unchanged stays
     * readable.
     */
    private static final long serialVersionUID = 5658700765009362721L;

    /**
     * Identifier and code fields typed long or int are primitives, so they default to 0 and can
     * never be null. A 0 read back may mean either unset or a real zero.
     */
    private long id;
    /**
     * Money and rate values are BigDecimal for exact decimal arithmetic. BigDecimal operations
     * return new objects instead of changing these fields, so a computed result must be stored
     * back through the setter.
     */
    private BigDecimal addInterest;
    private BigDecimal addInterestRate;
    private String agreementNo;
    private String agreementPath;
    private BigDecimal annualInterestRate;
    private long assetId;
    private long borrowId;
    private BigDecimal borrowSum;
    private String borrowTitle;
    private long borrowTimeLimit;
    private String borrowTypeCode;
    private String eassetId;
    private BigDecimal effectiveAmount;
    private String eid;
    /**
     * Like tenderAddtime, this is kept as a String with no date parsing, so its format is whatever
     * the caller supplies.
     */
    private String endTime;
    private BigDecimal giveAmount;
    private BigDecimal interestAmount;
    /**
     * Unlike the other rate fields, this one is a String. No numeric check is made, and callers
     * must parse it before doing arithmetic.
     */
    private String interestHighRate;
    private BigDecimal interestPaid;
    private int isDay;
    private BigDecimal paidAmount;
    private BigDecimal paidInterest;
    /**
     * The accessors keep the lowercase p (getpDT and setpDT), so JavaBeans introspection derives
     * the property name pDT. Renaming them to getPDT would change the derived name to PDT, and
     * anything keyed on pDT would no longer match.
     */
    private String pDT;
    /**
     * This is typed BigDecimal while the other identifiers are long. Compare it with compareTo,
     * because equals also weighs scale.
     */
    private BigDecimal proId;
    private BigDecimal repaymentAmount;
    /**
     * These int codes (repaymentStyle here, tenderStatus and tenderType below) accept any value
     * with no range check and read 0 when never set.
     */
    private int repaymentStyle;
    private BigDecimal stayingAmount;
    private BigDecimal stayingInterest;
    private String tenderAddtime;
    private BigDecimal tenderAmount;
    private long tenderId;
    private int tenderStatus;
    private int tenderType;
    /**
     * Held as BigDecimal, so it is not limited to whole numbers and should be compared with
     * compareTo rather than equals.
     */
    private BigDecimal transferCount;
    private String userAccount;
    /**
     * A free-form String; no set of allowed values is enforced here.
     */
    private String flag;
    /**
     * Both links are plain strings, and no URL syntax is checked when they are set.
     */
    private String assURL;
    private String proURL;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public BigDecimal getAddInterest() {
        // Returns the stored object itself. Because BigDecimal is immutable, a caller cannot
        // change this field through the returned reference.
        return addInterest;
    }

    public void setAddInterest(BigDecimal addInterest) {
        this.addInterest = addInterest;
    }

    public BigDecimal getAddInterestRate() {
        return addInterestRate;
    }

    public void setAddInterestRate(BigDecimal addInterestRate) {
        this.addInterestRate = addInterestRate;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getAgreementPath() {
        return agreementPath;
    }

    public void setAgreementPath(String agreementPath) {
        this.agreementPath = agreementPath;
    }

    public BigDecimal getAnnualInterestRate() {
        return annualInterestRate;
    }

    public void setAnnualInterestRate(BigDecimal annualInterestRate) {
        this.annualInterestRate = annualInterestRate;
    }

    public long getAssetId() {
        return assetId;
    }

    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    public long getBorrowId() {
        return borrowId;
    }

    public void setBorrowId(long borrowId) {
        this.borrowId = borrowId;
    }

    public BigDecimal getBorrowSum() {
        return borrowSum;
    }

    public void setBorrowSum(BigDecimal borrowSum) {
        this.borrowSum = borrowSum;
    }

    public String getBorrowTitle() {
        return borrowTitle;
    }

    public void setBorrowTitle(String borrowTitle) {
        this.borrowTitle = borrowTitle;
    }

    public long getBorrowTimeLimit() {
        return borrowTimeLimit;
    }

    public void setBorrowTimeLimit(long borrowTimeLimit) {
        this.borrowTimeLimit = borrowTimeLimit;
    }

    public String getBorrowTypeCode() {
        return borrowTypeCode;
    }

    public void setBorrowTypeCode(String borrowTypeCode) {
        this.borrowTypeCode = borrowTypeCode;
    }

    public String getEassetId() {
        return eassetId;
    }

    public void setEassetId(String eassetId) {
        this.eassetId = eassetId;
    }

    public BigDecimal getEffectiveAmount() {
        return effectiveAmount;
    }

    public void setEffectiveAmount(BigDecimal effectiveAmount) {
        this.effectiveAmount = effectiveAmount;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getGiveAmount() {
        return giveAmount;
    }

    public void setGiveAmount(BigDecimal giveAmount) {
        this.giveAmount = giveAmount;
    }

    public BigDecimal getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(BigDecimal interestAmount) {
        this.interestAmount = interestAmount;
    }

    public String getInterestHighRate() {
        return interestHighRate;
    }

    public void setInterestHighRate(String interestHighRate) {
        this.interestHighRate = interestHighRate;
    }

    public BigDecimal getInterestPaid() {
        return interestPaid;
    }

    public void setInterestPaid(BigDecimal interestPaid) {
        this.interestPaid = interestPaid;
    }

    public int getIsDay() {
        return isDay;
    }

    public void setIsDay(int isDay) {
        this.isDay = isDay;
    }

    public BigDecimal getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(BigDecimal paidAmount) {
        this.paidAmount = paidAmount;
    }

    public BigDecimal getPaidInterest() {
        return paidInterest;
    }

    public void setPaidInterest(BigDecimal paidInterest) {
        this.paidInterest = paidInterest;
    }

    public String getpDT() {
        return pDT;
    }

    public void setpDT(String pDT) {
        this.pDT = pDT;
    }

    public BigDecimal getProId() {
        return proId;
    }

    public void setProId(BigDecimal proId) {
        this.proId = proId;
    }

    public BigDecimal getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(BigDecimal repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }

    public int getRepaymentStyle() {
        return repaymentStyle;
    }

    public void setRepaymentStyle(int repaymentStyle) {
        this.repaymentStyle = repaymentStyle;
    }

    public BigDecimal getStayingAmount() {
        return stayingAmount;
    }

    public void setStayingAmount(BigDecimal stayingAmount) {
        this.stayingAmount = stayingAmount;
    }

    public BigDecimal getStayingInterest() {
        return stayingInterest;
    }

    public void setStayingInterest(BigDecimal stayingInterest) {
        this.stayingInterest = stayingInterest;
    }

    public String getTenderAddtime() {
        return tenderAddtime;
    }

    public void setTenderAddtime(String tenderAddtime) {
        this.tenderAddtime = tenderAddtime;
    }

    public BigDecimal getTenderAmount() {
        return tenderAmount;
    }

    public void setTenderAmount(BigDecimal tenderAmount) {
        this.tenderAmount = tenderAmount;
    }

    public long getTenderId() {
        return tenderId;
    }

    public void setTenderId(long tenderId) {
        this.tenderId = tenderId;
    }

    public int getTenderStatus() {
        return tenderStatus;
    }

    public void setTenderStatus(int tenderStatus) {
        this.tenderStatus = tenderStatus;
    }

    public int getTenderType() {
        return tenderType;
    }

    public void setTenderType(int tenderType) {
        this.tenderType = tenderType;
    }

    public BigDecimal getTransferCount() {
        return transferCount;
    }

    public void setTransferCount(BigDecimal transferCount) {
        this.transferCount = transferCount;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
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
