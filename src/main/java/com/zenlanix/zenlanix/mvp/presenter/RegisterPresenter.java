/*
 * Drives registration: sendSms asks for an SMS code, register submits the account, and login signs
 * in with the new account, each through RegisterModel. Results come back through separate bridge
 * callbacks for registration, login and the SMS-code steps. Every callback first calls
 * dismissViewProgress, so the progress indicator closes whatever the outcome. Every failed login,
 * including a "200" response without a user, ends in the same registerFail message. onFailure
 * separates unknown-host errors from the rest, and release drops the model so that no request may
 * follow it.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;

import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.data.LoginResultData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.RegisterModel;
import com.zenlanix.zenlanix.mvp.view.RegisterView;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.net.UnknownHostException;

/**
 * 注册提供者
 */
public class RegisterPresenter extends BasePresenter<RegisterView, RegisterModel> implements BaseDataBridge.RegisterResultDataBridge {

    /**
     * 构造函数
     *
     * @param v       mvp回调实例
     * @param context 上下文
     */
    public RegisterPresenter(RegisterView v, Context context) {
        super(v, context);
        model = new RegisterModel(this);
    }

    /**
     * 注册
     */
    public void register(String userAccount, String userPws, String checkCode, String recomm_userid, String userMobile, String timeStr, String randEnc) {
        // All seven values go to the model unchanged and in this order; timeStr and randEnc are
        // not built here.
        repSubscription(model.register(userAccount, userPws, checkCode, recomm_userid, userMobile, timeStr, randEnc));
    }

    /**
     * 手机短信验证码API
     */
    public void sendSms(String userPhone, String imgCode) {
        // imgCode is forwarded with the phone number; neither value is checked here.
        repSubscription(model.sendSms(userPhone, imgCode));
    }

    /**
     * 注册完成后进行登录
     */
    public void login(String userName, String userPwd) {
        repSubscription(model.login(userName, userPwd));
    }

    @Override
    public void onSuccess(LoginResultData resultData) {
        view.dismissViewProgress();
        if (resultData != null) {
            if ("200".equals(resultData.getCode())) {
                // registerSuccess gets null rather than user data from the response; the user
                // comes only from the later login call.
                view.registerSuccess(null);
            } else {
                view.onException(resultData);
            }
        } else {
            view.registerFail("注册失败");
        }
    }


    @Override
    public void onLoginSuccess(LoginResultData resultData) {
        view.dismissViewProgress();
        if (resultData != null) {
            if ("200".equals(resultData.getCode())) {
                // A "200" response still fails here when it carries no user, so loginSuccess never
                // receives null.
                if (resultData.getUser() != null) {
                    view.loginSuccess(resultData.getUser());
                } else {
                    view.registerFail("请重新登录！");
                }
            } else {
                view.registerFail("请重新登录！");
            }
        } else {
            view.registerFail("请重新登录！");
        }
    }

    /**
     * 验证短信验证码成功回调
     */
    @Override
    public void onCheckCodeBackSuccess(SMSResultData result) {
        view.dismissViewProgress();
        // A null result only closes the progress indicator; no message reaches the view.
        if (result != null) {
            if ("200".equals(result.getCode())) {
                view.checkCodeSuccess(result);
            } else {
                view.checkCodeFail(result.getMsg());
            }
        }
    }

    /**
     * 验证短信验证码失败回调
     */
    @Override
    public void onCheckCodeBaseFail(String msg) {
        view.dismissViewProgress();
        // A blank or null message is replaced with a fixed text, so checkCodeFail always has
        // something to show.
        if (StringUtil.isNotBlank(msg)) {
            view.checkCodeFail(msg);
        } else {
            view.checkCodeFail("失败");
        }
    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(PropertiesUtil propertiesUtil, LoginData user, String pwd) {
        // pwd is not used here; only a non-null user is stored through User.login.
        if (user != null) {
            User.login(propertiesUtil, user);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        view.dismissViewProgress();
        // Errors other than UnknownHostException, and a null throwable, all show the same fixed
        // text.
        if (e != null && e instanceof UnknownHostException) {
            view.loadFailure(e);
        } else
            view.registerFail("出错");
    }

    @Override
    public void release() {
        super.release();
        // The model is cleared after the base release; the request methods do not check it
        // afterwards.
        model = null;
    }
}
