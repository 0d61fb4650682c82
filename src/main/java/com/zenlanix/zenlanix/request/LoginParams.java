/*
 * Holds the account and password for a login request, plus the inherited version string.
 */
package com.zenlanix.zenlanix.request;

public class LoginParams extends BaseParams{

    private String userAccount;
    private String userPassword;
    public LoginParams(String account,String pwd)
    {
        userAccount=account;
        userPassword=pwd;
    }
}
