/*
 * Fragment counterpart of BaseActivity: it builds its view once from getLayoutId, binds it, and
 * runs initView and loadData on that first build only. The presenter is created in onCreate, and
 * login notifications reach onLogin or onLogout through update when watchLoginStatus opts in. The
 * progress dialog is shown and removed through the host activity by id. checkException maps a
 * BaseResultData error to logout and navigation, a failure dialog, or a toast.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.mvp.presenter.BasePresenter;
import com.zenlanix.zenlanix.utils.DialogUtil;
import com.zenlanix.zenlanix.utils.MyToast;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements Observer{
    protected LayoutInflater mInflater;
    protected Context context;
    protected PropertiesUtil propertiesUtil;

    protected T presenter;

    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity must be non-null here; the application context is kept so later toasts and
        // intents do not hold the activity.
        context = getActivity().getApplicationContext();
        propertiesUtil = new PropertiesUtil(context);
        // onDestroy checks watchLoginStatus again before removing the observer, so an override
        // must return a constant value.
        if(watchLoginStatus()) {
            addObserver();
        }
        // Unlike BaseActivity, the presenter is created before any view exists, so initPresenter
        // must not touch bound views.
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated, bound and initialised only once per fragment instance; later
        // calls, for example after the fragment's view is recreated, reuse it without calling
        // initView or loadData again.
        if(rootView == null) {
            rootView = inflater.inflate(getLayoutId(), null);
            ButterKnife.bind(this, rootView);
            mInflater = LayoutInflater.from(context);
            initView(rootView);
            loadData();
        }
        // A reused view may still be attached to its previous container, and it must be detached
        // before the caller adds it to a new parent.
        ViewGroup parentView = (ViewGroup)rootView.getParent();
        if(parentView != null){
            parentView.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(watchLoginStatus()) {
            deleteObserver();
        }
        // The presenter is released once and then set to null, so a later call does not release it
        // twice.
        if(presenter != null){
            presenter.release();
            presenter = null;
        }
    }

    protected boolean statistics(){return true;}

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView(View rootView);

    protected abstract void loadData();


    public final void showProgress(){
        // The dialog belongs to the host activity, so its onCreateDialog has to handle the
        // show_process id; nothing is shown while the host is finishing.
        if(!getActivity().isFinishing()) {
            try {
                getActivity().showDialog(R.id.show_process);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public final void dismissProgress(){
        try {
            // Exceptions from removing the dialog are only printed.
            getActivity().removeDialog(R.id.show_process);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //用户token过期原因
    public void onTokenTimeOut(){
        // Logs out, opens LoginActivity unless its static flag says one is displayed, then starts
        // MainActivity with the page-one flag set first.
        User.logout(propertiesUtil);
        if(!LoginActivity.displayLoginActivity){
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
        Intent mainIntent = new Intent(context, MainActivity.class);
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
    }

    public void onAppFail(String msg){
        // A blank msg is replaced by a fixed maintenance text, and only the no-argument confirm
        // callback acts.
        DialogUtil.showAppFailDialog(getActivity(), StringUtil.isBlank(msg) ? "应用紧急维护，请稍候!" : msg, "我知道了", new DialogUtil.DialogConfirmClickListener() {
            @Override
            public void onConfirmClick(String editTextStr) {

            }

            @Override
            public void onConfirmClick() {
                MainActivity.exiting = true;
                Intent mainIntent = new Intent(context, MainActivity.class);
                startActivity(mainIntent);
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    /**
     * 检查异常情况
     * @param data
     */
    public void checkException(BaseResultData data){
        // Follows the same rules as BaseActivity.checkException: codes 00040002 and 0005 show no
        // toast, a non-blank server message overrides the preset text, and the missing-user text
        // or code 400 also logs out.
        dismissProgress();
        if(data != null){
            String err = null;
            if("00040002".equals(data.getCode())) {
                onTokenTimeOut();
            }else if("0005".equals(data.getCode())){
                onAppFail(data.getMsg());
            }else{
                if("该用户不存在".equals(data.getMsg())){
                    err = "该用户不存在!";
                }else if("400".equals(data.getCode())){
                    err = "登录已过期，请重新登录!";
                }else if("0001".equals(data.getCode())){
                    err = "系统异常!";
                }else if("0002".equals(data.getCode())){
                    err = "缺少必要参数!";
                }else if("0003".equals(data.getCode())){
                    err = "所传参数格式不正确";
                }else if("0004".equals(data.getCode())){
                    err = "系统错误!";
                }else if("00040001".equals(data.getCode())){
                    err = "密码输入错误次数过多!";
                }else if("00040003".equals(data.getCode())){
                    err = "所传参数格式不正确";
                }
                if(StringUtil.isNotBlank(data.getMsg())){
                    err = data.getMsg();
                }
                if((StringUtil.isNotBlank(err) && err.contains("该用户不存在")) || "400".equals(data.getCode())){
                    onUserNotExit();
                }
                // An unlisted code with a blank message leaves err null, so the request_fail
                // string is shown.
                MyToast.showToast(context, err == null||"".equals(err.trim()) ? getResources().getString(R.string.request_fail):err);
            }
        }else{
            MyToast.showToast(context, getResources().getString(R.string.request_fail));
        }
    }

    //用户登录了，但是用户信息已经不存在
    public void onUserNotExit(){
        User.logout(propertiesUtil);
        if(!LoginActivity.displayLoginActivity){
            startActivity(new Intent(context, LoginActivity.class));
        }
        Intent mainIntent = new Intent(context, MainActivity.class);
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
    }

    @Override
    public final void update(Observable o, Object arg) {
        if(arg != null){
            if(arg instanceof LoginData){
                onLogin((LoginData)arg);
            }
        }else{
            onLogout();
        }
    }

    protected boolean watchLoginStatus(){return false;}

    public void onLogin(LoginData loginData){}

    public void onLogout(){}

    private void addObserver(){
        User.loginObservable.addObserver(this);
    }

    protected boolean watchShopCarNumStatus(){return false;}

    private void deleteObserver(){
        User.loginObservable.deleteObserver(this);
    }

}
