/*
 * Response type carrying one LoginData object, user, alongside the BaseResultData fields.
 */
package com.zenlanix.zenlanix.data;

/**
 * 登录结果数据（包含登录返回的用户数据）
 */
public class LoginResultData extends BaseResultData{

    private LoginData user; //登录后返回的用户数据

    public LoginData getUser() {
        return user;
    }

    public void setUser(LoginData user) {
        this.user = user;
    }
}
