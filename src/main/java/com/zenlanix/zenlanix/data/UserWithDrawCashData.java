/*
 * Gathers account, bank, fee-rate and bank-list objects together with counters, a fee flag and
 * several strings, each stored and returned unchanged by its accessors. No value here is computed
 * from another, so callers combine needCalFee, freeTimes and cashTypeFee themselves.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.AllBank;
import com.zenlanix.zenlanix.bean.SysFeesRate;
import com.zenlanix.zenlanix.bean.UserAccountBean;
import com.zenlanix.zenlanix.bean.UserBankBean;

/**
 * 体现的设置
 */
public class UserWithDrawCashData extends BaseResultData {
    private UserAccountBean userAccount;// 账户

    private SysFeesRate sFRate;

    private UserBankBean userBank;

    /**
     * A long that defaults to zero when never set, so an unset value reads the same as a zero
     * amount.
     */
    private long ACN;// 可取利息部分余额

    /**
     * Defaults to zero when unset, like ACN.
     */
    private int freeTimes;

    /**
     * Read through both getNeedCalFee and isNeedCalFee, which return this same field.
     */
    private boolean needCalFee;

    private AllBank allBank;

    private String accountCashid;

    private String publickey;// 公钥

    /**
     * Held as a String rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String cashTypeFee;// 手续费

    private String encBankAccount;// 加密银行卡号

    public long getACN() {
        return ACN;
    }

    public void setACN(long ACN) {
        this.ACN = ACN;
    }

    public boolean getNeedCalFee() {
        return needCalFee;
    }

    public void setNeedCalFee(boolean needCalFee) {
        this.needCalFee = needCalFee;
    }

    public SysFeesRate getsFRate() {
        return sFRate;
    }

    public void setsFRate(SysFeesRate sFRate) {
        this.sFRate = sFRate;
    }

    public UserAccountBean getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccountBean userAccount) {
        this.userAccount = userAccount;
    }

    public UserBankBean getUserBank() {
        return userBank;
    }

    public void setUserBank(UserBankBean userBank) {
        this.userBank = userBank;
    }

    public int getFreeTimes() {
        return freeTimes;
    }

    public void setFreeTimes(int freeTimes) {
        this.freeTimes = freeTimes;
    }


    public String getAccountCashid() {
        return accountCashid;
    }

    public void setAccountCashid(String accountCashid) {
        this.accountCashid = accountCashid;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public String getCashTypeFee() {
        return cashTypeFee;
    }

    public void setCashTypeFee(String cashTypeFee) {
        this.cashTypeFee = cashTypeFee;
    }

    public String getEncBankAccount() {
        return encBankAccount;
    }

    public void setEncBankAccount(String encBankAccount) {
        this.encBankAccount = encBankAccount;
    }

    public AllBank getAllBank() {
        return allBank;
    }

    public void setAllBank(AllBank allBank) {
        this.allBank = allBank;
    }

    /**
     * Returns the same value as getNeedCalFee; either form works, and the boolean is false until
     * set.
     */
    public boolean isNeedCalFee() {
        return needCalFee;
    }


}
