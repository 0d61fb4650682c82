/*
 * Screen for changing the login password or the pay password, or for resetting a forgotten one,
 * chosen by the int type from an intent extra or from a "type" query parameter on the intent's
 * URI. initView fills the phone field from the logged-in account when there is one and starts a
 * background load of the image captcha, which reaches the ImageView through handler. The send
 * button validates the phone and captcha and asks AlertPwdPresenter for an SMS. checkCodeSuccess
 * then stores the returned SMSResultData and starts a 60-second countdown. The OK button validates
 * every field and submits only once that data is present. alertSuccess or onFail decides whether
 * the screen finishes with result 4097.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.ResultData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.data.UserCenterData;
import com.zenlanix.zenlanix.mvp.presenter.AlertPwdPresenter;
import com.zenlanix.zenlanix.mvp.view.AlertPwdView;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;
import com.zenlanix.zenlanix.widget.VerificationCodeButton;

/**
 * 修改密码
 */
public class AlertPasswordActivity extends BaseActivity<AlertPwdPresenter> implements AlertPwdView {
    @BindView(R.id.et_1)
    EditText et1;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.et_4)
    EditText et4;
    @BindView(R.id.show_pwd_img)
    ImageView showPwdImg;
    @BindView(R.id.et_2)
    EditText et2;
    @BindView(R.id.iv_image_code)
    ImageView ivImageCode;
    @BindView(R.id.et_3)
    EditText et3;
    @BindView(R.id.bt_send_verifycode)
    VerificationCodeButton btSendVerifycode;
    @BindView(R.id.ok_btn)
    TextView okBtn;
    /**
     * False means et2 masks its text; the eye icon toggles it.
     */
    private boolean showPwdBol = false;
    /**
     * Written by the captcha thread and read on the main thread in handler; recycled in onDestroy.
     */
    private Bitmap bitmap;
    /**
     * Picks the title, the SMS call and the save call. A value other than 0, 1 or 2 gets the
     * literal title and follows the same paths as 2.
     */
    private int type;
    private UserCenterData data;
    @BindView(R.id.content_layout)
    ScrollView contentLayout;
    /**
     * Created in initView, started only by checkCodeSuccess, cancelled in onDestroy.
     */
    private MyCountDownTimer countDownTimer;
    /**
     * Null until an SMS has been sent successfully; the OK branch will not submit while it is
     * null.
     */
    private SMSResultData smsData;
    /**
     * type 1支付密码 0登录密码 2-忘记密码
     */
    public static final String TYPE = "type";
    public static final String USER_CENTER_DATA = "user_center_data";

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // When no extra is passed, the default 0 selects login-password mode.
        type = getIntent().getIntExtra(TYPE, 0);
        data = (UserCenterData) getIntent().getSerializableExtra(USER_CENTER_DATA);

        // A URI query overrides the extra. For example, "type=2" switches to forgotten-password
        // mode, while "type=abc" keeps the extra's value.
        if (getIntent().getData() != null) {
            String uriQuery = getIntent().getData().getQuery();
            if (StringUtil.isNotBlank(uriQuery)) {
                String typeStr = StringUtil.getUrlQuery("type", uriQuery);
                if (StringUtil.isNotBlank(typeStr)) {
                    try {
                        type = Integer.valueOf(typeStr);
                    } catch (NumberFormatException e) {
                        // not a number: the extra's type stays
                    }
                }
            }
        }
    }

    @Override
    protected String getUiTitle() {
        // 0, 1 and 2 map to string resources; any other value falls back to the literal.
        return type == 0 ? getResources().getString(R.string.alert_login_pwd) : type == 1 ? getResources().getString(R.string.alert_pay_pwd) : type == 2 ? getResources().getString(R.string.forget_pwd_tip) : "修改";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alert_pwd;
    }

    @Override
    protected void initPresenter() {
        presenter = new AlertPwdPresenter(this, context);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        //登录状态，禁用手机
        if (User.getLoginData() != null
                && StringUtil.isNotBlank(User.getLoginData().getUserAccount())) {
            // A logged-in account is shown read-only with the clear icon hidden. For types 0 and 1
            // the SMS request does not send this number.
            et1.setText(User.getLoginData().getUserAccount());
            et1.setEnabled(false);
            deleteImg.setVisibility(View.GONE);
        } else {
            et1.setHint(R.string.input_phone1);
            deleteImg.setVisibility(View.VISIBLE);
        }
        // Forgotten-password mode re-enables the phone field even if it was filled from the login
        // data.
        if (type == 2) {
            et1.setEnabled(true);
            okBtn.setText("修改密码");
        }
        resetImage();
        // 60000 ms with 1000 ms ticks makes the send button count down roughly one second per
        // tick.
        countDownTimer = new MyCountDownTimer(60000,1000);
    }

    /**
     * 隐藏键盘
     */
    private void hiddenKeywork() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 得到InputMethodManager的实例
        if (imm.isActive()) {
            // 如果开启
            imm.hideSoftInputFromWindow(et1.getWindowToken(), 0);
        }
    }

    @Override
    public void loadFailure(Throwable throwable) {
        // Unlike onException and onFail, a network failure does not fetch a new captcha.
        dismissProgress();
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        resetImage();
        checkException(result);
    }

    private void resetImage() {
        //加载图片比较耗时，放在子线程中
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The URL is the API host followed by "captcha.svl". A null result leaves the
                // previous image shown, because handler skips it.
                bitmap = ImageUtil.returnBitMap(ApiHost.getURL() + "captcha.svl");
                handler.sendEmptyMessage(4);
            }
        }).start();
    }

    /**
     * Created during activity construction without a Looper argument, so it runs on the main
     * thread and may set the image.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // resetImage's thread sends 4, the only message this handler acts on.
                case 4:
                    if (bitmap != null) {
                        ivImageCode.setImageBitmap(bitmap);
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.content_layout, R.id.delete_img, R.id.iv_image_code, R.id.show_pwd_img, R.id.ok_btn, R.id.bt_send_verifycode})
    public void onClickView(View view) {
        // One entry point for all six clicks, dispatched by view id.
        switch (view.getId()) {
            case R.id.content_layout:
                hiddenKeywork();
                break;
            case R.id.delete_img:
                et1.setText("");
                break;
            case R.id.iv_image_code:
                resetImage();
                break;
            case R.id.bt_send_verifycode:
                String phone1 = et1.getText().toString().trim();

                String captcha = et3.getText().toString().trim();
                if (StringUtil.isNotBlank(phone1)) {
                    // The phone must be "1" followed by exactly ten digits; anything else, such as
                    // ten digits or a leading "2", shows the input-error toast.
                    if (phone1.length() == 11 && phone1.matches("^[1][0-9]{10}$")) {
                        // The image captcha in et3 is required before any SMS request.
                        if (StringUtil.isBlank(captcha)) {
                            Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                            return;
                        }
                        showProgress();
                        // Types 0 and 1 send only an action name and the captcha, without the
                        // typed phone. Every other type sends the phone.
                        if (type == 0 || type == 1) {
                            presenter.sendSmsBySessionApp(type == 0 ? "resetPassword" : "resetPayPassword", captcha);
                        } else {
                            presenter.sendSms(phone1, captcha);

                        }
                    } else {
                        Toast.makeText(this, "手机号输入有误", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.show_pwd_img:
                // Switches et2 between visible and masked password input, and the icon follows the
                // state.
                showPwdBol = !showPwdBol;
                if (showPwdBol) {
                    showPwdImg.setImageResource(R.drawable.show_pwd);
                    et2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    showPwdImg.setImageResource(R.drawable.hide_pwd);
                    et2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.ok_btn:
                // Checks run in this order: phone, image captcha, SMS code of exactly 6
                // characters, then a password of 6 to 20 characters. The first failure shows a
                // toast and returns.
                hiddenKeywork();
                String phone = et1.getText().toString().trim();
                String pwd = et2.getText().toString().trim();
                String imageCode = et3.getText().toString().trim();
                String code = et4.getText().toString().trim();
                if (StringUtil.isBlank(phone)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                    return;
                } else if (!(phone.length() == 11 && phone.matches("^[1][0-9]{10}$"))) {
                    Toast.makeText(this, "手机号输入有误", Toast.LENGTH_LONG).show();
                    return;
                }
                if (StringUtil.isBlank(imageCode)) {
                    Toast.makeText(this, "请输入图片验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (StringUtil.isBlank(code)) {
                    Toast.makeText(this, "请输入短信验证码", Toast.LENGTH_LONG).show();
                    return;
                } else if (code.length() !=6) {
                    Toast.makeText(this, "短信验证码输入有误", Toast.LENGTH_LONG).show();
                    return;
                }
                if (StringUtil.isBlank(pwd)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (pwd.length() < 6 || pwd.length() > 20) {
                    Toast.makeText(this, "请输入6-20位的数字或字母", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only type 1 uses this call. Inside it, the type == 0 conditions resolve to
                // "saveUserPayPassApp" and "resetPayPassword".
                if (type == 1) {
                    if (smsData != null) {
                        showProgress();
                        presenter.saveUserLoginOrPayPassApp(type == 0 ? "saveUserLoginPassApp" : "saveUserPayPassApp", pwd, code, phone,type == 0 ? "resetPassword" : "resetPayPassword",smsData.getSendTime(),smsData.getRandEnc());
                    } else {
                        Toast.makeText(this, "请重新获取验证码", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Types 0, 2 and any other value save through requestSaveUserLoginPass,
                    // passing the phone as both the first and the fourth argument.
                    if (smsData != null) {
                        showProgress();
                        presenter.requestSaveUserLoginPass(phone,pwd,code,phone,smsData.getSendTime(),smsData.getRandEnc());
                    } else {
                        Toast.makeText(this, "请重新获取验证码", Toast.LENGTH_LONG).show();
                    }

                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Drives the send button's label. The label uses integer seconds, so 59400 ms remaining shows
     * "59s".
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * Constructor
         *
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is re-enabled with a "get again" label.
            dismissProgress();
            btSendVerifycode.setText("重新获取");
            btSendVerifycode.setEnabled(true);
            if(countDownTimer !=null){
                countDownTimer.cancel();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick also dismisses any progress dialog still showing.
            dismissProgress();
            btSendVerifycode.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public void checkCodeSuccess(SMSResultData data) {
        dismissProgress();
        // The stored data carries the send time and the second value the OK step submits; a later
        // send replaces it.
        smsData = data;
        Toast.makeText(this, "短信发送成功，请注意查收", Toast.LENGTH_LONG).show();
        // The button stays disabled until the countdown's onFinish.
        btSendVerifycode.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void alertSuccess(ResultData resultData) {
        dismissProgress();
        // A null result only dismisses progress and keeps the screen open. A blank message falls
        // back to R.string.request_success.
        if (resultData != null) {
            Toast.makeText(this, resultData.getMsg() == null || "".equals(resultData.getMsg().trim())?getResources().getString(R.string.request_success):resultData.getMsg(), Toast.LENGTH_SHORT).show();
            // Returns 4097 to the caller before closing.
            setResult(4097);
            finish();
        }
    }

    @Override
    public void onFail(String msg) {
        dismissProgress();
        // A failure message containing "成功" is handled like success, with result 4097 and finish.
        // Any other failure loads a new captcha. The toast shows in both cases.
        if(StringUtil.isNotBlank(msg) && msg.contains("成功")){
            setResult(4097);
            finish();
        }else {
            resetImage();
        }
        Toast.makeText(this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.request_fail):msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer's callbacks from touching the destroyed views, and recycling
        // frees the captcha's pixel memory.
        if(countDownTimer !=null){
            countDownTimer.cancel();
        }
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
