/*
 * Base class for screens that share a common header, a content area filled from a subclass layout,
 * a presenter, and common server error handling. onCreate builds the screen in a fixed order: set
 * comment_layout, inflate the subclass layout into its stub, bind views, style the header from
 * overridable hooks, then call initPresenter, initView and loadData. Subclasses opt into login
 * notifications through watchLoginStatus and receive them through update as onLogin or onLogout.
 * checkException turns a BaseResultData error into logout and navigation, a failure dialog, or a
 * toast. A managed progress dialog is shown and removed by id.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseActivity<T extends BasePresenter> extends Activity implements Observer{

    /**
     * Values returned by getHeaderStyle; any other value leaves the back icon and colours as the
     * layout defines them.
     */
    public static final int HEADER_STYLE_WHITE = 0;
    public static final int HEADER_STYLE_ORANGE = 1;

    /**
     * Set by subclasses in initPresenter; onDestroy releases it and sets it to null.
     */
    protected T presenter;
    protected LayoutInflater mInflater;
    protected Context context;
    protected PropertiesUtil propertiesUtil;

    private Animation goToTopIn;
    private Animation goToTopOut;
    private boolean isGoTopVisible = false;

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, so they must not be touched
     * before that.
     */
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.mInflater = LayoutInflater.from(this);
        this.context = getApplicationContext();
        // comment_layout holds the shared header views and the content_view stub that initLayout
        // fills.
        setContentView(R.layout.comment_layout);
        propertiesUtil = new PropertiesUtil(getApplicationContext());
        // onDestroy calls watchLoginStatus again to decide on removal, so an override must return
        // the same value for the whole lifetime or the observer is left registered.
        if(watchLoginStatus()){
            addObserver();
        }
        // initIntent runs before any view exists, so a subclass can read extras that getLayoutId
        // or the header hooks depend on.
        initIntent();
        initLayout();

        // Binding happens after initLayout so views from the subclass layout can be found, and
        // before initHeader because initHeader uses the bound fields.
        ButterKnife.bind(this);
        initHeader();
        // The presenter is created before initView and loadData, so both can use it.
        initPresenter();
        initView();
        loadData();
    }

    protected void initIntent(){}

    private void initHeader(){
        // When showCommentHeader returns false, the header keeps its layout visibility and no
        // title, button or style is applied.
        if(showCommentHeader()) {
            titleView.setText(getUiTitle());
            headerView.setVisibility(View.VISIBLE);
            if(getRightBtnRes() != -1) {
                // The resource type name decides the control: an id from R.drawable shows the
                // image button, an id from R.string shows the text button, and any other type
                // shows neither.
                String sourceType = getResources().getResourceTypeName(getRightBtnRes());
                if (sourceType.contains("drawable")) {
                    rightImageView.setVisibility(View.VISIBLE);
                    rightImageView.setImageResource(getRightBtnRes());
                } else if (sourceType.contains("string")) {
                    rightTextView.setVisibility(View.VISIBLE);
                    rightTextView.setText(getRightBtnRes());
                }
            }
            // Any value other than -1 hides the back button, and the header style step is skipped
            // as well.
            if(getLeftBtnNoRes() != -1){
                backView.setVisibility(View.GONE);
            }else {
                switch (getHeaderStyle()){
                    case HEADER_STYLE_WHITE:
                        backView.setImageResource(R.drawable.back_img);
                        titleView.setTextColor(context.getResources().getColor(R.color.title_name));
                        headerView.setBackgroundColor(context.getResources().getColor(R.color.title_bg));
                        rightTextView.setTextColor(context.getResources().getColor(R.color.title_name));
                        titleLine.setVisibility(View.VISIBLE);
                        break;
                    // The orange style only swaps the back icon and hides the divider; title
                    // colour and header background stay as the layout defines them.
                    case HEADER_STYLE_ORANGE:
                        backView.setImageResource(R.drawable.icon_back);
                        titleLine.setVisibility(View.GONE);
                        break;
                    default:break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reporting to MobclickAgent is paired in onResume and onPause, so a subclass turning
        // statistics off should return a constant value.
        if (statistics()) MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (statistics()) MobclickAgent.onPause(this);
    }

    protected boolean statistics(){
        return true;
    }

    protected int getHeaderStyle() {
        return HEADER_STYLE_WHITE;
    }

    private void initLayout(){
        // The stub is replaced by the inflated layout, so initLayout can run only once per
        // activity.
        final ViewStub viewStub = (ViewStub)findViewById(R.id.content_view);
        viewStub.setLayoutResource(getLayoutId());
        viewStub.inflate();
    }

    protected String getUiTitle(){
        return "";
    }

    /**
     * This relies on titleView, so it only works after onCreate has bound the header.
     */
    protected final void setUiTitle(String title){
        titleView.setText(title);
    }

    protected boolean showCommentHeader(){
        return false;
    }

    @OnClick({R.id.function_text, R.id.function, R.id.back})
    public void onHeaderBtnClick(View view){
        // The three header views all arrive here: back either finishes the activity or, when
        // leftBackClick returns true, calls leftBackEvent; both right-hand views call
        // onRightBtnClick.
        switch (view.getId()){
            case R.id.back:
                boolean isBackClick = leftBackClick();
                if(isBackClick) {
                    leftBackEvent();
                }else{
                    finish();
                }
                break;
            case R.id.function_text:
            case R.id.function:
                onRightBtnClick();
                break;
            default:break;
        }
    }

    //返回true时点击back执行leftBackEvent，否则关闭页面
    public boolean leftBackClick(){return false;}

    //leftBackClick返回true时，点击back执行该方法
    public void leftBackEvent(){}

    /**
     * -1 means no right button; otherwise return a drawable or string resource id, as tested in
     * initHeader.
     */
    protected int getRightBtnRes(){
        return -1;
    }

    /**
     * -1 keeps the back button; any other value hides it.
     */
    protected int getLeftBtnNoRes(){
        return -1;
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();

    protected abstract void loadData();

    //子类可以重写该方法添加事件
    protected void onRightBtnClick(){}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the managed progress dialog before destruction drops the cached dialog instance
        // held for this activity.
        dismissProgress();
        if(watchLoginStatus()) {
            deleteObserver();
        }
        // The presenter is released only once, because it is set to null right after release.
        if(presenter != null){
            presenter.release();
            presenter = null;
        }
    }

    public final void showProgress(){
        // Nothing is shown once the activity is finishing; the dialog itself is created by
        // onCreateDialog under the show_process id.
        if(!isFinishing()) {
            try {
                showDialog(R.id.show_process);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public final void dismissProgress(){
        try {
            // removeDialog discards the cached dialog, so the next showProgress builds a new one;
            // it is also called when no dialog is showing, and any exception is only printed.
            removeDialog(R.id.show_process);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // A null argument means logout and a LoginData argument means login; any other non-null
        // argument is ignored.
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

    public void onLogout(){

    }

    private void addObserver(){
        User.loginObservable.addObserver(this);
    }

    private void deleteObserver(){
        User.loginObservable.deleteObserver(this);
    }

    //用户token过期原因
    public void onTokenTimeOut(){
        // Clears the stored login first, opens LoginActivity unless its static flag says one is
        // already displayed, then brings up MainActivity.
        User.logout(propertiesUtil);
        if(!LoginActivity.displayLoginActivity){
            startActivity(new Intent(this, LoginActivity.class));
        }
        Intent mainIntent = new Intent(context, MainActivity.class);
        // The flag is set before startActivity so MainActivity can read it when it handles the
        // intent.
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
    }

    public void onAppFail(String msg){
        // A blank msg is replaced by a fixed maintenance text; only the no-argument confirm
        // callback acts, setting MainActivity.exiting and starting MainActivity.
        DialogUtil.showAppFailDialog(BaseActivity.this, StringUtil.isBlank(msg) ? "应用紧急维护，请稍候!" : msg, "我知道了", new DialogUtil.DialogConfirmClickListener() {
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
        // Any progress dialog is removed before the result is examined, whatever the outcome.
        dismissProgress();
        if(data != null){
            String err = null;
            // Codes 00040002 and 0005 are handled by navigation or a dialog and show no toast.
            if("00040002".equals(data.getCode())) {
                onTokenTimeOut();
            }else if("0005".equals(data.getCode())){
                onAppFail(data.getMsg());
            }else{
                // A default message is picked from the message or the code; codes not listed here
                // leave err null.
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
                // A non-blank server message overrides the default, so code 0002 with msg "" shows
                // the preset text, while code 0001 with msg "abc" shows "abc".
                if(StringUtil.isNotBlank(data.getMsg())){
                    err = data.getMsg();
                }
                // Both a message containing the missing-user text and code 400 log the user out
                // through onUserNotExit, and the toast below still runs afterwards.
                if((StringUtil.isNotBlank(err) && err.contains("该用户不存在")) || "400".equals(data.getCode())){
                    onUserNotExit();
                }
                // When err is still null or blank, for example an unlisted code with a blank
                // message, the generic request_fail string is shown.
                MyToast.showToast(context, err == null||"".equals(err.trim()) ? getResources().getString(R.string.request_fail):err);
            }
        }else{
            // A null result is treated as a failed request.
            MyToast.showToast(this, getResources().getString(R.string.request_fail));
        }
    }

    //用户登录了，但是用户信息已经不存在
    public void onUserNotExit(){
        // Same steps as onTokenTimeOut: logout, LoginActivity unless already displayed, then
        // MainActivity with the page-one flag set.
        User.logout(propertiesUtil);
        if(!LoginActivity.displayLoginActivity){
            startActivity(new Intent(this, LoginActivity.class));
        }
        Intent mainIntent = new Intent(this, MainActivity.class);
        MainActivity.NEED_GOTO_PAGE_ONE = true;
        startActivity(mainIntent);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        // show_process can still be closed with back but not by touching outside;
        // show_process_close can be closed by neither; other ids fall back to Activity.
        switch (id){
            case R.id.show_process:
                dialog = new MyProgressDialog(this);
                ((MyProgressDialog)dialog).setCanceledOnTouchOutside(false);
                break;
            case R.id.show_process_close:
                dialog = new MyProgressDialog(this);
                ((MyProgressDialog)dialog).setCancelable(false);
                ((MyProgressDialog)dialog).setCanceledOnTouchOutside(false);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    protected boolean isShowSaveTipWhenExit(){
        return false;
    }

    protected boolean hideIMMWhenTouch(){
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false from hideIMMWhenTouch restores ordinary touch handling.
        if(!hideIMMWhenTouch()){
            return super.dispatchTouchEvent(ev);
        }
        // On each ACTION_DOWN, a touch outside the focused EditText hides the keyboard and clears
        // that field's focus before the event is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if(isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v
                            .getWindowToken(), 0);
                }
                if(v != null && (v instanceof EditText)) {
                    EditText editText = (EditText)v;
                    editText.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window and then to onTouchEvent, the same path the default
        // dispatch uses for non-down events.
        if(getWindow().superDispatchTouchEvent(ev)){
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its window
     * bounds; a null or non-EditText view gives false.
     */
    private final boolean isShouldHideInput(View v, MotionEvent event) {
        boolean shouldHide = false;
        if(v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Bounds are strict, so a touch exactly on an edge counts as outside. For an EditText
            // at (100, 200) that is 300 by 50, a touch at (150, 220) keeps the keyboard and one at
            // (50, 220) hides it.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                shouldHide = false;
            } else {
                shouldHide = true;
            }
        }
        return shouldHide;
    }

    public boolean isExsitMianActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        // If no component resolves for the class, the method returns false without checking tasks.
        ComponentName cmpName = intent.resolveActivity(getPackageManager());
        boolean isRunning = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            // Only up to ten running tasks are checked, and only the activity at the base of each
            // task is compared, so an instance higher in a task is not counted.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10); // 获取最近运行的10个任务的信息
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    isRunning = true;
                    break;  //跳出循环，优化效率
                }
            }
        }
        return isRunning;
    }

    public void lianlianPaySucess(int result, String failedDesc){
    }
}
