/*
 * Base screen for fragment activities. onCreate loads a common layout with an optional header,
 * inflates the subclass content into its ViewStub and binds views. It then calls the subclass
 * hooks for intent, presenter, views and data, in that fixed order. Subclasses opt in to the
 * header, login-state observing and analytics by overriding small boolean and resource methods. It
 * also offers shared helpers: a progress dialog keyed by R.id.show_process, error-code handling
 * that may log the user out or show a maintenance dialog, and hiding the soft keyboard when a tap
 * lands outside the focused EditText.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.mvp.presenter.BasePresenter;
import com.zenlanix.zenlanix.utils.DialogUtil;
import com.zenlanix.zenlanix.utils.MyProgressDialog;
import com.zenlanix.zenlanix.utils.MyToast;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;
import com.umeng.analytics.MobclickAgent;

import java.util.Observable;
import java.util.Observer;

public abstract class BaseFragmentActivity<T extends BasePresenter> extends FragmentActivity implements Observer {

    /**
     * Holds the application context, not this activity. It is assigned in onCreate before
     * initHeader reads colors through it.
     */
    protected Context context;

    /**
     * Returned by getHeaderStyle and matched in initHeader. Any other value leaves the header with
     * the colors from its layout.
     */
    public static final int HEADER_STYLE_WHITE = 0;     // 开头栏样式：白色背景
    public static final int HEADER_STYLE_ORANGE = 1;    // 开头栏样式：橙色背景

    @BindView(R.id.back)
    ImageView backView;
    @BindView(R.id.title_name)
    TextView titleView;
    @BindView(R.id.comment_header_view)
    View headerView;
    @BindView(R.id.function)
    ImageView rightImageView;
    @BindView(R.id.function_text)
    TextView rightTextView;
    @BindView(R.id.title_line)
    View titleLine;

    protected LayoutInflater mInflater;

    protected PropertiesUtil propertiesUtil;

    /**
     * Created by the subclass in initPresenter, then released and nulled in onDestroy.
     */
    protected T presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        propertiesUtil = new PropertiesUtil(getApplicationContext());
        // watchLoginStatus is read here and again in onDestroy. An override must return the same
        // value both times, or the observer is either left registered or removed without ever
        // being added.
        if (watchLoginStatus()) addObserver();
        mInflater = LayoutInflater.from(this);
        context = getApplicationContext();
        // setContentView must come before initLayout, because the ViewStub lives in
        // comment_layout. initLayout must come before ButterKnife.bind so subclass fields inside
        // the inflated content can resolve. initPresenter runs before loadData, which in
        // BuyDetailActivity uses the presenter.
        setContentView(R.layout.comment_layout);
        initIntent();
        initLayout();
        ButterKnife.bind(this);
        initHeader();
        initPresenter();
        initView();
        loadData();
    }


    private void initHeader() {
        // The header is configured only when showCommentHeader is true; otherwise it keeps the
        // visibility set in its layout. The right button's kind is picked from the resource type
        // name. For example, an R.drawable id yields "drawable" and shows rightImageView, an
        // R.string id yields "string" and shows rightTextView, and any other type shows neither.
        if (showCommentHeader()) {
            titleView.setText(getUiTitle());
            headerView.setVisibility(View.VISIBLE);
            if (getRightBtnRes() != -1) {
                String sourceType = getResources().getResourceTypeName(getRightBtnRes());
                if (sourceType.contains("drawable")) {
                    rightImageView.setVisibility(View.VISIBLE);
                    rightImageView.setImageResource(getRightBtnRes());
                } else if (sourceType.contains("string")) {
                    rightTextView.setVisibility(View.VISIBLE);
                    rightTextView.setText(getRightBtnRes());
                }
            }
            // The white style recolors the title, background and right text, and shows the
            // divider. The orange style only swaps the back icon and hides the divider.
            switch (getHeaderStyle()) {
                case HEADER_STYLE_WHITE:
                    backView.setImageResource(R.drawable.back_img);
                    titleView.setTextColor(context.getResources().getColor(R.color.title_name));
                    headerView.setBackgroundColor(context.getResources().getColor(R.color.title_bg));
                    rightTextView.setTextColor(context.getResources().getColor(R.color.title_name));
                    titleLine.setVisibility(View.VISIBLE);
                    break;
                case HEADER_STYLE_ORANGE:
                    backView.setImageResource(R.drawable.icon_back);
                    titleLine.setVisibility(View.GONE);
                    break;
            }
        }
    }

    protected int getHeaderStyle() {
        return HEADER_STYLE_WHITE;
    }

    /**
     * Replaces the ViewStub with the subclass layout returned by getLayoutId. A stub can be
     * inflated only once, so this runs once per onCreate.
     */
    private void initLayout() {
        ViewStub viewStub = (ViewStub) findViewById(R.id.content_view);
        viewStub.setLayoutResource(getLayoutId());
        viewStub.inflate();
    }

    /**
     * 子类返回内容区域的布局资源id，填充到公共布局的ViewStub中
     */
    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void loadData();

    /**
     * 统一设置标题值
     * 如果不需要显示文字标题，没有必要重写返回空就可以了
     */
    protected String getUiTitle() {
        return "";
    }

    /**
     * 显示统一的公共头部，默认false不显示。
     * 如果true，请用{@link #getUiTitle()}, {@link #getRightBtnRes()},
     * {@link #onRightBtnClick()}这一系列方法设置头部的显示状态。
     */
    protected boolean showCommentHeader() {
        return false;
    }

    /**
     * 是否加入统计
     */
    protected boolean statistics(){
        return true;
    };

    /**
     * 返回按钮事件处理,请使用此方法进行点击事件响应，不要单独设置点击监听
     */
    @OnClick({R.id.back, R.id.function, R.id.function_text})
    void onHeaderBtnClick(View view) {
        // All three header buttons share this handler. Back finishes the activity, and either
        // right button, image or text, goes to onRightBtnClick.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.function_text:
            case R.id.function:
                onRightBtnClick();
                break;
        }
    }


    /**
     * 需要显示的右按钮
     * 可能是图片也可能是字符串返回图片或者字符串的资源id值
     * 图片格式：R.drawable.返回按钮图片资源
     * 字符串格式：R.string.资源字符串资源
     * 若不需要显示请不要重写此方法：默认为-1
     */
    protected int getRightBtnRes() {
        return -1;
    }

    /**
     * 右侧自定义按钮点击
     */
    protected void onRightBtnClick() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // statistics is checked on both resume and pause so the analytics agent gets paired calls.
        // An override should return the same answer at both points.
        if (statistics()) MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (statistics()) MobclickAgent.onPause(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any managed progress dialog, stops login observing under the same condition used
        // in onCreate, then releases and nulls the presenter.
        dismissProgress();
        if (watchLoginStatus()) deleteObserver();
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }

    //一些初始化intent数据的操作
    protected void initIntent() {
    }

    public final void showProgress() {
        // Nothing is shown while the activity is finishing. showDialog builds the dialog through
        // onCreateDialog on first use, and any exception is printed rather than thrown.
        if (!isFinishing()) {
            try {
                showDialog(R.id.show_process);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dismissProgress() {
        try {
            // removeDialog also discards the managed dialog, so the next showProgress builds a
            // fresh one. Exceptions here are printed and ignored.
            removeDialog(R.id.show_process);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // A LoginData payload calls onLogin and a null payload calls onLogout. Any other non-null
        // type is ignored.
        if (data != null) {
            if (data instanceof LoginData) {
                onLogin((LoginData) data);
            }
        } else {
            onLogout();
        }
    }

    /**
     * 是否监听登录状态
     */
    protected boolean watchLoginStatus() {
        return false;
    }

    /**
     * 登录成功回调
     */
    public void onLogin(LoginData data) {

    }

    /**
     * 退出登录回调
     */
    public void onLogout() {

    }

    /**
     * 添加观察者，监听登录状态
     */
    private void addObserver() {
        User.loginObservable.addObserver(this);
    }

    /**
     * 删除观察者，停止监听登录状态
     */
    private void deleteObserver() {
        User.loginObservable.deleteObserver(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        MyProgressDialog progressDialog;
        // Builds managed dialogs by id. show_process can be cancelled with back but not by an
        // outside touch, show_process_close cannot be cancelled at all, and other ids use the
        // default.
        switch (id) {
            case R.id.show_process:
                progressDialog = new MyProgressDialog(this);
                dialog = progressDialog;
                progressDialog.setCanceledOnTouchOutside(false);
                break;

            case R.id.show_process_close:
                progressDialog = new MyProgressDialog(this);
                dialog = progressDialog;
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                break;

            default:
                dialog = super.onCreateDialog(id);
                break;

        }

        return dialog;
    }

    /**
     * token超时回调
     */
    public void onTokenTimeOut() {
        // The stored login is cleared first. LoginActivity is opened only when its static flag
        // says it is not already displayed. MainActivity is always started, with
        // NEED_GOTO_PAGE_ONE set so it goes back to its first page.
        User.logout(propertiesUtil);
        if (!LoginActivity.displayLoginActivity) {
            Toast.makeText(this, "用户登录失效", Toast.LENGTH_SHORT).show();
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
        //进入首页第一页
        Intent mainIntent = new Intent(context, MainActivity.class);
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
    }

    /**
     * 这里是弹出框,需挂靠在具体的Activity上执行
     * 应用紧急维护回调
     */
    public void onAppFail(String msg) {
        // A blank message falls back to the default maintenance text. Only the no-argument confirm
        // does anything: it marks MainActivity as exiting and then starts it.
        DialogUtil.showAppFailDialog(this, (StringUtil.isBlank(msg) ? "应用紧急维护，请稍候!" : msg), "我知道了",
                new DialogUtil.DialogConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String pwd) {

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
     * 显示异常信息
     */
    public void checkException(BaseResultData result) {
        // Checks run in priority order. A null result shows the generic request-failure toast.
        // "00040002" goes to onTokenTimeOut and "0005" to onAppFail, and neither shows a toast
        // here. Otherwise a local message is chosen from the code, then replaced by any non-blank
        // server message.
        dismissProgress();
        if(result == null) {
            MyToast.showToast(this, getResources().getString(R.string.request_fail));
            return;
        }
        /**
         * 这里需要根据接口不同，返回对应的错误码进行处理
         */
        String errorMsg = null;
        if ("00040002".equals(result.getCode())) {
            // token超时
            onTokenTimeOut();
        }else if ("0005".equals(result.getCode())) {
            // 应用紧急维护
            onAppFail(result.getMsg());
        } else {
            if (StringUtil.isNotBlank(result.getMsg()) && result.getMsg().contains("该用户不存在")) {
                errorMsg = "该用户不存在!";
            } else if ("400".equals(result.getCode())) {
                errorMsg = "登录已过期，请重新登录!";
            } else if ("0001".equals(result.getCode())) {
                errorMsg = "系统异常!";
            } else if ("0002".equals(result.getCode())) {
                errorMsg = "缺少必要参数!";
            } else if ("0003".equals(result.getCode())) {
                errorMsg = "所传参数格式不正确";
            } else if ("0004".equals(result.getCode())) {
                errorMsg = "系统错误!";
            } else if ("00040001".equals(result.getCode())) {
                errorMsg = "密码输入错误次数过多!";
            } else if ("00040003".equals(result.getCode())) {
                errorMsg = "所传参数格式不正确";

            }
            //后台返回的错误信息优先显示
            if (StringUtil.isNotBlank(result.getMsg())) {
                errorMsg = result.getMsg();
            }
            //如果错误信息返回“该用户不存在”，则自动记忆清除，并更新主页数据
            if ((StringUtil.isNotBlank(errorMsg) && (errorMsg.contains("该用户不存在"))) || "400".equals(result.getCode())) {
                onUserNotExit();
            }
            // Code "0002" with a blank server message toasts the missing-parameter text. An
            // unknown code with a blank message ends up null and falls back to request_fail.
            MyToast.showToast(context, errorMsg != null && !"".equals(errorMsg.trim()) ? errorMsg : getResources().getString(R.string.request_fail));
        }
    }

    /**
     * 用户不存在的回调
     */
    public void onUserNotExit() {
        // Same logout and navigation as onTokenTimeOut, but without the expired-login toast.
        User.logout(propertiesUtil);
        if (!LoginActivity.displayLoginActivity) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        }
        //进入首页第一页
        Intent mainIntent = new Intent(this, MainActivity.class);
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean ret;
        // On ACTION_DOWN the keyboard may be hidden before normal dispatch. Other actions go to
        // the window and then to onTouchEvent, the same path Activity dispatch takes for them.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // isShouldHideInput returns true only for a non-null focused EditText, so v is
                    // non-null on this path.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                if (v != null && v instanceof EditText) {
                    EditText editText = (EditText) v;
                    // The field also loses focus, not only the keyboard.
                    editText.clearFocus();
                }

            }
            ret = super.dispatchTouchEvent(ev);
        } else {
            if (getWindow() != null)
                ret = getWindow().superDispatchTouchEvent(ev) || onTouchEvent(ev);
            else
                ret = onTouchEvent(ev);
        }

        return ret;
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Compares the touch point with the EditText's window bounds using strict inequalities.
        // Example: a field at (20,100) sized 200x50 spans x 20 to 220 and y 100 to 150. A tap at
        // (50,120) keeps the keyboard, while a tap at (50,300) or exactly on x=20 hides it. A
        // focus that is not an EditText, or no focus at all, returns false.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
