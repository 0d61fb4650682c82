/*
 * Callbacks reporting a login result as LoginData, or a failure message.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.LoginData;

public interface LoginView extends BaseView{
    void loginSuccess(LoginData loginData);
    void loginFail(String msg);
}
