/*
 * Callbacks for registration: hiding a progress indicator, an image check result as a string or
 * its failure, registration success or failure, SMS code check success or failure, and login
 * success with LoginData.
 */
package com.zenlanix.zenlanix.mvp.view;

import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.data.SMSResultData;

public interface RegisterView extends BaseView{
    void dismissViewProgress();
    void onCheckImgSuccess(String imgData);
    void onCheckImgFail();
    void registerSuccess(LoginData loginData);
    void registerFail(String msg);
    void checkCodeSuccess(SMSResultData smsData);
    void checkCodeFail(String msg);
    void loginSuccess(LoginData loginData);
}
