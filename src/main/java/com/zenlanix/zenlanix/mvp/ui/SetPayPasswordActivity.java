/*
 * Screen that resets the pay password. It shows an image captcha, sends an SMS code, then submits
 * the new password through AlertPwdPresenter. Results come back through the AlertPwdView methods.
 * checkCodeSuccess stores the SMS data and starts a 60-second resend countdown. alertSuccess, or
 * an onFail whose message signals success, closes the screen with result code 4097. Other failures
 * fetch a fresh captcha image. The image is downloaded on a background thread into the bitmap
 * field and shown on the main thread through the handler. Submitting needs an SMS to have been
 * sent first, because the request carries smsData's send time and rand value.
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
import com.zenlanix.zenlanix.mvp.presenter.AlertPwdPresenter;
import com.zenlanix.zenlanix.mvp.view.AlertPwdView;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;
import com.zenlanix.zenlanix.widget.VerificationCodeButton;

public class SetPayPasswordActivity  extends BaseActivity<AlertPwdPresenter> implements AlertPwdView{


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
    @BindView(R.id.content_layout)
    ScrollView contentLayout;

    /**
     * Tracks whether the password in et2 is visible. It starts hidden and flips on each tap of
     * showPwdImg.
     */
    private boolean showPwdBol = false;
    /**
     * Written by the download thread in resetImage and read by the handler on the main thread.
     * onDestroy recycles it.
     */
    private Bitmap bitmap;
    private MyCountDownTimer countDownTimer;
    /**
     * Stays null until an SMS send succeeds. The ok button refuses to submit while it is null.
     */
    private SMSResultData smsData;

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.pay_pwd);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its AlertPwdView, so its results return to the
        // callback methods below.
        this.presenter = new AlertPwdPresenter(this,context);
    }

    @Override
    protected void loadData() {
    }

    /**
     * Called with the views already available. When an account is stored, the phone field is
     * filled in and locked; otherwise it only shows a hint.
     */
    @Override
    protected void initView() {
        //如果已登录则
        if(StringUtil.isNotBlank(User.getLoginData().getUserAccount())){
            et1.setText(User.getLoginData().getUserAccount());
            et1.setEnabled(false);//重置手机号不可编辑

        }else {
            et1.setHint(R.string.input_phone1);
        }

        // Starts the first captcha download as soon as the screen opens.
        resetImage();
        // 60000 ms total with a tick every 1000 ms gives the resend button a countdown of about a
        // minute. The timer is created here but only started after a successful SMS send.
        countDownTimer = new MyCountDownTimer(60000,1000);

    }
    /**
     * Hides the soft keyboard using et1's window token. Any view in the same window would do.
     */
    private void hiddenKeywork(){
        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        if(imm.isActive())
            imm.hideSoftInputFromWindow(et1.getWindowToken(), 0);
    }

    /**
     * Called on a transport failure. It closes the progress dialog and shows a generic network
     * toast, but keeps the current captcha.
     */
    @Override
    public void loadFailure(Throwable e) {
        dismissProgress();
        Toast.makeText(this,getResources().getString(R.string.network_fail_tip),Toast.LENGTH_SHORT).show();
    }

    /**
     * Called with an error result. A fresh captcha is fetched before checkException handles the
     * bean, so the user never retries with the image that was already submitted.
     */
    @Override
    public void onException(BaseResultData bean) {

        dismissProgress();
        //更新验证码
        resetImage();
        checkException(bean);
    }


    /**
     * Single handler for all six bound views, dispatched on the view id.
     */
    @OnClick({R.id.content_layout,R.id.delete_img, R.id.iv_image_code, R.id.show_pwd_img,R.id.ok_btn,R.id.bt_send_verifycode})
    public void onClickView(View view) {
        switch (view.getId()){
            case R.id.content_layout: hiddenKeywork();
                break;
            case R.id.delete_img:
                // Only clears the text. If the field was locked in initView, it stays disabled.
                et1.setText("");
                break;
            case R.id.iv_image_code: resetImage();
                break;
            case R.id.show_pwd_img:
                // Swaps the icon and the input type together, so the icon always matches whether
                // the password is shown.
                showPwdBol = !showPwdBol;
                if(showPwdBol){
                    showPwdImg.setImageResource(R.drawable.show_pwd);
                    et2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    showPwdImg.setImageResource(R.drawable.hide_pwd);
                    et2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.bt_send_verifycode:

                // The SMS request sends the text typed in et3 as the captcha. The phone is only
                // validated here and is not passed to the presenter.
                String phone1 = et1.getText().toString().trim();
                String captcha = et3.getText().toString().trim();
                if(StringUtil.isNotBlank(phone1)){
                    // The phone must be 11 digits starting with 1. For example, 12345678901
                    // passes, but 23456789012 and 1234567890 (10 digits) are rejected.
                    if(phone1.length() != 11 || !phone1.matches("^[1][0-9]{10}$")){
                        Toast.makeText(this,"手机号输入有误",Toast.LENGTH_LONG).show();
                        break;
                    }
                }else {
                    Toast.makeText(this,"请输入手机号",Toast.LENGTH_LONG).show();
                    break;
                }
                if(StringUtil.isBlank(captcha)){
                    Toast.makeText(this,"请输入验证码",Toast.LENGTH_LONG).show();
                    break;
                }
                // The progress dialog stays up until checkCodeSuccess, onFail, onException or
                // loadFailure dismisses it.
                showProgress();
                presenter.sendSmsBySessionApp("resetPayPassword",captcha);
                break;
            case R.id.ok_btn:
                hiddenKeywork();
                // Checks run in order: phone, image code, SMS code, password, then smsData. Only
                // the first failing check shows a toast, and the request is sent only when all of
                // them pass.
                String phone = et1.getText().toString().trim();
                String pwd = et2.getText().toString().trim();
                String imageCode = et3.getText().toString().trim();
                String code = et4.getText().toString().trim();


                if(StringUtil.isBlank(phone)){
                    Toast.makeText(this,"请输入手机号",Toast.LENGTH_LONG).show();
                    break;
                }
                if(phone.length() != 11|| !phone.matches("^[1][0-9]{10}$")){
                    Toast.makeText(this,"手机号输入有误",Toast.LENGTH_LONG).show();
                    break;
                }
                if(StringUtil.isBlank(imageCode)){
                    Toast.makeText(this,"请输入图片验证码",Toast.LENGTH_LONG).show();
                    break;
                }
                if(StringUtil.isBlank(code)){
                    Toast.makeText(this,"请输入短信验证码",Toast.LENGTH_LONG).show();
                    break;
                }
                // The SMS code must be exactly 6 characters. Digits are not checked here.
                if(code.length() != 6){
                    Toast.makeText(this,"短信验证码输入有误",Toast.LENGTH_LONG).show();
                    break;
                }
                if(StringUtil.isBlank(pwd)){
                    Toast.makeText(this,"请输入密码",Toast.LENGTH_LONG).show();
                    break;
                }
                //判断密码长度是否为6-20位
                if(pwd.length() < 6|| pwd.length() > 20){
                    Toast.makeText(this,"请输入6-20位的数字或字母",Toast.LENGTH_LONG).show();
                    break;
                }
                // Set only by checkCodeSuccess, so the user must get an SMS on this screen before
                // submitting.
                if(smsData == null){
                    Toast.makeText(this,"请重新获取验证码",Toast.LENGTH_LONG).show();
                    break;
                }
                showProgress();
                // Sends the new password, the SMS code and the phone, plus the send time and rand
                // value saved from the SMS step. The image code in et3 is checked above but not
                // sent.
                presenter.saveUserLoginOrPayPassApp("saveUserPayPassApp",pwd,code,phone,"resetPayPassword",smsData.getSendTime(),smsData.getRandEnc());
                break;
        }

    }

    /**
     * Runs on the looper of the thread that creates the activity, so the captcha bitmap is put
     * into the ImageView on the main thread.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Message 4 is the one resetImage sends. If the download gave null, the previous
                // image stays on screen.
                case 4:
                    if(bitmap !=null)
                        ivImageCode.setImageBitmap(bitmap);
                    break;
            }
        }
    };

    /**
     * Each call starts a new thread, so quick repeated taps can run several downloads, and
     * whichever finishes last sets bitmap.
     */
    private void resetImage(){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A blocking network call, which is why it runs off the main thread.
                bitmap = ImageUtil.returnBitMap(ApiHost.getURL()+"captcha.svl");
                handler.sendEmptyMessage(4);
            }
        }).start();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields and listeners after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Stores the SMS send data for the later submit. It then disables the send button and starts
     * the countdown, which re-enables the button in onFinish.
     */
    @Override
    public void checkCodeSuccess(SMSResultData smsSendResultData) {
        dismissProgress();
        smsData = smsSendResultData;
        Toast.makeText(this,"短信发送成功，请注意查收",Toast.LENGTH_LONG).show();
        btSendVerifycode.setEnabled(false);
        countDownTimer.start();

    }

    /**
     * With a null result this only dismisses the progress dialog and the screen stays open.
     * Otherwise it shows the server message, or a default success text if that message is blank,
     * and closes.
     */
    @Override
    public void alertSuccess(ResultData resultData) {
        dismissProgress();
        if(resultData !=null){
            String msg = resultData.getMsg();
            Toast.makeText(this,msg==null||
                    "".equals(msg.trim())?getResources().getString(R.string.request_success):msg,Toast.LENGTH_SHORT).show();
            // Result code 4097 is what the calling screen receives in onActivityResult.
            setResult(4097);
            finish();
        }

        
    }

    /**
     * A non-blank message containing the Chinese word for success is treated as success and closes
     * the screen with 4097. Any other message fetches a new captcha instead. Either way the
     * message is shown, with a default failure text when it is null or blank.
     */
    @Override
    public void onFail(String msg) {
        dismissProgress();
        if(StringUtil.isNotBlank(msg) && msg.contains("成功")) {
            setResult(4097);
            finish();
        } else
            //更新验证码
            resetImage();

        Toast.makeText(this,msg==null||
                "".equals(msg.trim())?getResources().getString(R.string.request_fail):msg,Toast.LENGTH_SHORT).show();

    }
    /**
     * Inner class, so it updates the activity's send button directly.
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Restores the button so the user can request another SMS.
         */
        @Override
        public void onFinish() {
            btSendVerifycode.setText("重新获取");
            btSendVerifycode.setEnabled(true);
            if(countDownTimer !=null)
                countDownTimer.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 45300 ms left shows as 45s.
            btSendVerifycode.setText(millisUntilFinished/1000+"s");
        }
    }
    /**
     * Cancels the countdown so it does not keep updating the button after the screen is gone, and
     * recycles the last captcha bitmap to free its memory.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(countDownTimer !=null){
            countDownTimer.cancel();
        }
        if(bitmap !=null){
            bitmap.recycle();
            bitmap = null;
        }
    }
}
