/*
 * Gathers bank card fields, a user code, a public key, a User, an int count, a PageModelBean and
 * the string encbankAccount for one view. Each is stored and returned unchanged by its accessor
 * pair. No value is derived from another, so bankLast4 and encbankAccount are never checked
 * against each other here.
 */
package com.zenlanix.zenlanix.data;

import com.zenlanix.zenlanix.bean.PageModelBean;
import com.zenlanix.zenlanix.bean.User;

public class UserCenterData extends BaseResultData {
    private String bankLast4;//尾号
    private String userCode;//用户名
    private String bankName;//银行名称
    private String publickey;// 公钥
    private User user;
    private int gPNum;
    private PageModelBean pageModel;
    private String encbankAccount;// 加密银行卡号

    public String getBankLast4() {
        return bankLast4;
    }

    public void setBankLast4(String bankLast4) {
        this.bankLast4 = bankLast4;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * The accessor names keep the lowercase g of gPNum; the int returns zero when never set.
     */
    public int getgPNum() {
        return gPNum;
    }

    public void setgPNum(int gPNum) {
        this.gPNum = gPNum;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getPublickey() {
        return publickey;
    }

    public void setPublickey(String publickey) {
        this.publickey = publickey;
    }

    public PageModelBean getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModelBean pageModel) {
        this.pageModel = pageModel;
    }

    public String getEncbankAccount() {
        return encbankAccount;
    }

    public void setEncbankAccount(String encbankAccount) {
        this.encbankAccount = encbankAccount;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }


}
