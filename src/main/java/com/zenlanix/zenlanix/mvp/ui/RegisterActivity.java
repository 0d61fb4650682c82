/*
 * Registration screen that checks the user's input locally and hands the network work to
 * RegisterPresenter, which reports back through the RegisterView callbacks. A background thread
 * downloads a captcha image and hands it to the main thread through a Handler. The send-code
 * button needs a valid phone number and captcha text; after a successful send it stores the
 * returned SMSResultData and starts a 60-second countdown. The register button checks all fields
 * and needs that stored SMS result before calling presenter.register. Success arrives in
 * loginSuccess, which saves the user with the password taken at the last register click and closes
 * the screen, while most failure paths load a new captcha.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.data.SMSResultData;
import com.zenlanix.zenlanix.mvp.presenter.RegisterPresenter;
import com.zenlanix.zenlanix.mvp.view.RegisterView;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;
import com.zenlanix.zenlanix.widget.VerificationCodeButton;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterView {

    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.function_text1)
    TextView functionText1;
    @BindView(R.id.et_phone)
    EditText registerPhoneEt;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.et_pwd)
    EditText registerPwdEt;
    @BindView(R.id.show_pwd_img)
    ImageView showPwd;
    @BindView(R.id.et_image_code)
    EditText imageCodeEt;
    @BindView(R.id.iv_image_code)
    ImageView imageCodeIv;
    @BindView(R.id.et_code)
    TextView codeEt;
    @BindView(R.id.bt_send_verifycode)
    VerificationCodeButton sendVerifycodeBtn;
    @BindView(R.id.et_invite_code)
    EditText inviteCodeEt;
    @BindView(R.id.bt_register)
    TextView registerBtn;
    @BindView(R.id.protocol_img)
    ImageView protocolImg;
    /**
     * Created in initView and started only after an SMS is sent successfully.
     */
    private MyCountDownTimer countDownTimer;
    /**
     * Exactly eleven digits with a leading 1: "12345678901" matches, while "02345678901" and
     * "1234567890" do not.
     */
    public static final String PHONE_MATCH = "^[1][0-9]{10}$";
    /**
     * Filled at each register click and later passed to saveUserInfo in loginSuccess.
     */
    private String pwd = null;
    private boolean showPwdBol = false;
    /**
     * Starts as true, so the agreement box is shown checked and registration is allowed without
     * tapping it first.
     */
    private boolean isCheck = true;
    /**
     * Written by the download thread, read on the main thread in handleMessage, and recycled in
     * onDestroy.
     */
    private Bitmap bitmap;
    /**
     * Stays null until checkCodeSuccess runs. The register click refuses to proceed without it,
     * because it supplies the send time and token passed to register.
     */
    private SMSResultData smsResultData;
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * views. Only message 4 is handled; if the download returned null, the previous image stays in
     * place.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 4:
                    if (bitmap != null) {
                        imageCodeIv.setImageBitmap(bitmap);
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initPresenter() {
        presenter = new RegisterPresenter(this, this);
    }

    @Override
    protected void initView() {
        // Sets the checkbox image to match the initial isCheck value before the user can interact.
        setCheck();
        // Counts down 60000 ms with a tick every 1000 ms. onTick shows whole seconds, so 42500 ms
        // left shows "42s".
        countDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        resetImage();
        functionText1.setText(R.string.login);
        registerPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    deleteImg.setVisibility(View.VISIBLE);
                } else {
                    deleteImg.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void loginSuccess(LoginData resultData) {
        Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
        if (resultData != null) {
            // Saving and closing happen only when resultData is present. pwd holds the trimmed
            // password read at the last register click.
            presenter.saveUserInfo(propertiesUtil, resultData, pwd);
            finish();
        }

    }

    @Override
    public void registerSuccess(LoginData resultData) {
        // The automatic login that follows closes the screen in loginSuccess.
    }

    @Override
    public void registerFail(String msg) {
        // Loads a new captcha so the user can try again with a fresh image.
        resetImage();
        // A null or whitespace-only message is replaced by the register_fail_tip string.
        Toast.makeText(RegisterActivity.this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.register_fail_tip) : msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadFailure(Throwable throwable) {
        Toast.makeText(RegisterActivity.this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        // Hides the progress indicator and loads a new captcha before handing the result to the
        // base class's checkException.
        dismissProgress();
        resetImage();
        checkException(result);
    }

    @Override
    public void onCheckImgSuccess(String glCaptchaToken) {

    }

    @Override
    public void onCheckImgFail() {
        // Goes through checkCodeFail, so a wrong captcha also triggers a new image download.
        checkCodeFail("图片验证码输入错误");

    }

    @Override
    public void checkCodeSuccess(SMSResultData data) {
        // Keeps the send time and random token that the register click passes on to
        // presenter.register.
        smsResultData = data;
        Toast.makeText(this, "短信发送成功，请注意查收", Toast.LENGTH_LONG).show();
        // The button stays disabled until MyCountDownTimer.onFinish enables it again.
        sendVerifycodeBtn.setEnabled(false);
        countDownTimer.start();

    }

    @Override
    public void checkCodeFail(String msg) {
        resetImage();
        // Only null is replaced by the default text; an empty message is shown as it is.
        Toast.makeText(this, msg == null ? "操作失败,请重试" : msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void dismissViewProgress() {
        dismissProgress();
    }

    /**
     * Any view in the window provides the token; the phone field is used here.
     */
    private void hiddenKeyword() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(registerPhoneEt.getWindowToken(), 0);
        }
    }

    // Downloads a fresh captcha image off the main thread, then shows it via the handler
    private void resetImage() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call starts its own thread, so several quick taps can overlap and the last
                // download to finish decides which image is shown.
                bitmap = ImageUtil.returnBitMap(ApiHost.getURL() + "captcha.svl");
                // The view is not touched on this thread; the handler applies the bitmap on the
                // main thread.
                handler.sendEmptyMessage(4);
            }
        }).start();
    }

    private void setCheck() {
        if (isCheck) {
            protocolImg.setImageResource(R.drawable.register_select_img);
        } else {
            protocolImg.setImageResource(R.drawable.check_normal_img);
        }
    }

    @OnClick({R.id.back, R.id.iv_image_code, R.id.delete_img, R.id.show_pwd_img, R.id.back1, R.id.function_text1,
            R.id.bt_send_verifycode, R.id.bt_register, R.id.read_agreement, R.id.protocol_img, R.id.content_layout})
    public void onClickView(View v) {
        // Every bound view sends its clicks here, so each case is picked by the id of the clicked
        // view.
        switch (v.getId()) {
            case R.id.content_layout:
                hiddenKeyword();
                break;
            case R.id.delete_img:
                registerPhoneEt.setText("");
                break;
            case R.id.iv_image_code:
                resetImage();
                break;
            case R.id.bt_send_verifycode:
                String phone = registerPhoneEt.getText().toString().trim();
                String authCode = imageCodeEt.getText().toString().trim();
                if (StringUtil.isNotBlank(phone)) {
                    // The number must be exactly 11 characters and match PHONE_MATCH. Each failed
                    // check shows a message and breaks out of the switch, so no request is sent.
                    if (phone.length() != 11 || !phone.matches(PHONE_MATCH)) {
                        Toast.makeText(this, "手机号输入有误", Toast.LENGTH_LONG).show();
                        break;
                    }
                } else {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                    break;
                }
                if (StringUtil.isBlank(authCode)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    break;
                }
                // The progress indicator is hidden again through dismissViewProgress or
                // onException.
                showProgress();
                presenter.sendSms(phone, authCode);
                break;
            case R.id.show_pwd_img:
                // Each tap flips between the visible-password and password input types and swaps
                // the eye icon to match.
                showPwdBol = !showPwdBol;
                if (showPwdBol) {
                    showPwd.setImageResource(R.drawable.show_pwd);
                    registerPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    showPwd.setImageResource(R.drawable.hide_pwd);
                    registerPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.bt_register:
                hiddenKeyword();
                String registerPhone = registerPhoneEt.getText().toString().trim();
                String imageCode = imageCodeEt.getText().toString().trim();
                String smsCode = codeEt.getText().toString().trim();
                String inviteCode = inviteCodeEt.getText().toString().trim();
                pwd = registerPwdEt.getText().toString().trim();
                // Checks run in a fixed order: agreement, phone, image code, SMS code of exactly 6
                // characters, password of 6 to 20 characters, and then the stored SMS result. The
                // first failure stops the click; for example "abc12" is rejected for length, and
                // only the length of the password is checked.
                if (!isCheck) {
                    Toast.makeText(this, "请先勾选示例金融协议", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (StringUtil.isBlank(registerPhone)) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_LONG).show();
                    break;
                } else if (registerPhone.length() != 11 || !registerPhone.matches(PHONE_MATCH)) {
                    Toast.makeText(this, "手机号输入有误", Toast.LENGTH_LONG).show();
                    break;
                }
                if (StringUtil.isBlank(imageCode)) {
                    Toast.makeText(this, "请输入图片验证码", Toast.LENGTH_LONG).show();
                    break;
                }
                if (StringUtil.isBlank(smsCode)) {
                    Toast.makeText(this, "请输入短信验证码", Toast.LENGTH_LONG).show();
                    break;
                } else if (smsCode.length() != 6) {
                    Toast.makeText(this, "短信验证码输入有误", Toast.LENGTH_LONG).show();
                    break;
                }
                if (StringUtil.isBlank(pwd)) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
                    break;
                } else if (pwd.length() < 6 || pwd.length() > 20) {
                    Toast.makeText(this, "请输入6-20位的数字或字母", Toast.LENGTH_LONG).show();
                    break;
                }
                if (smsResultData != null) {
                    showProgress();
                    // The phone number is passed twice; the last two arguments come from the SMS
                    // result stored in checkCodeSuccess. The invite code is not checked and may be
                    // empty.
                    presenter.register(registerPhone, pwd, smsCode, inviteCode, registerPhone, smsResultData.getSendTime(), smsResultData.getRandEnc());
                } else {
                    // Reached when no SMS has been sent successfully on this screen yet.
                    Toast.makeText(this, "请重新获取验证码", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.protocol_img:
                isCheck = !isCheck;
                setCheck();
                break;
            case R.id.read_agreement:
                hiddenKeyword();
                Intent intent = new Intent(RegisterActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户服务协议");
                // The agreement page address is built from the H5 host with the current user
                // account and a fixed qq=app parameter.
                intent.putExtra("url", ApiHost.getUrlH52() + "registerAgreement.do?userId=" + User.getUserAccount() + "&qq=app");
                startActivity(intent);
                break;
            // Both back controls share this case and close the screen after hiding the keyboard.
            case R.id.back:
            case R.id.back1:
                hiddenKeyword();
                finish();
                break;
            case R.id.function_text1:
                // Opens the login screen and closes this one, so pressing back from login does not
                // return here.
                startActivity(new Intent(context, LoginActivity.class));
                finish();
                break;
        }
    }

    /**
     * An inner class, so its callbacks can update sendVerifycodeBtn and read the activity's
     * countDownTimer field.
     */
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendVerifycodeBtn.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the button label and enables it, which allows a new SMS request.
            sendVerifycodeBtn.setText("重新获取");
            sendVerifycodeBtn.setEnabled(true);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (bitmap != null)
        {
            // Recycling frees the captcha's pixel memory; setting the field to null keeps it from
            // being recycled twice.
            bitmap.recycle();
            bitmap = null;
        }
    }
}
