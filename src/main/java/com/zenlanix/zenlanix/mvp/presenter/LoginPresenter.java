/*
 * Drives the login screen: login asks LoginModel for a request and hands it to the base presenter,
 * and the model reports back through onSuccess or onFailure, which this class receives as the
 * model's BaseDataBridge. onSuccess routes a response by its code string to loginSuccess,
 * onException or loginFail. onFailure shows a toast and then tells the view. saveUserInfo is
 * called on its own and stores a returned user through User.login.
 */
package com.zenlanix.zenlanix.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.data.LoginResultData;
import com.zenlanix.zenlanix.mvp.model.BaseDataBridge;
import com.zenlanix.zenlanix.mvp.model.LoginModel;
import com.zenlanix.zenlanix.mvp.view.LoginView;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.User;

/**
 * 登录提供者
 */
public class LoginPresenter extends BasePresenter<LoginView, LoginModel> implements BaseDataBridge<LoginResultData> {

    /**
     * 构造函数
     *
     * @param v       mvp回调实例
     * @param context 上下文
     */
    public LoginPresenter(LoginView v, Context context) {
        super(v, context);
        // The model is given this presenter so that its results come back through the bridge
        // methods below.
        model = new LoginModel(this);
    }

    /**
     * 登录
     */
    public void login(String userName, String password) {
        repSubscription(model.login(userName, password));
    }

    @Override
    public void onSuccess(LoginResultData result) {
        if(result!=null){
            // Only the exact string "200" counts as success; any other code, null included, goes
            // to onException with the whole response.
            if ("200".equals(result.getCode())) {
                view.loginSuccess(result.getUser());
            } else {
                view.onException(result);
            }
        }else{
            view.loginFail(null);
        }

    }

    /**
     * 保存用户信息
     */
    public void saveUserInfo(PropertiesUtil propertiesUtil, LoginData user, String pwd) {
        // pwd is not used here; a null user stores nothing.
        if (user != null) {
            User.login(propertiesUtil, user);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        e.printStackTrace();
        // The toast text is the throwable's toString, made a String by the "" + prefix.
        Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show();
        view.loadFailure(e);
    }
}
