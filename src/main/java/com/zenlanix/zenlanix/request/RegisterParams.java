/*
 * Holds the six string values of a registration request, plus the inherited version.
 */
package com.zenlanix.zenlanix.request;

public class RegisterParams extends BaseParams{

    private String userAccount;
    private String userPassword;
    private String phoneCode;
    private String inviteUserid;
    private String userPhone;
    private String type;

    /**
     * Arguments map in order onto userAccount, userPassword, phoneCode, inviteUserid, userPhone
     * and type; all six are Strings, so swapped arguments still compile.
     */
    public RegisterParams(String account, String pwd, String phoneCode, String inviteUserid, String phone, String type) {
        userAccount = account;
        userPassword = pwd;
        this.phoneCode = phoneCode;
        this.inviteUserid = inviteUserid;
        this.userPhone = phone;
        this.type = type;
    }


}
