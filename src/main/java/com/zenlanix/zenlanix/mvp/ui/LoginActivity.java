/*
 * Login screen: it prefills the last user name from the cache, keeps the login button enabled only
 * while both trimmed fields have text, and on a login tap sends the trimmed name and password to
 * LoginPresenter while a progress indicator shows. The presenter reports back through
 * loginSuccess, loginFail, loadFailure or onException, and each dismisses the progress first. On
 * success the user info is saved with the remembered password, then the intent extras read in
 * initIntent decide whether to open the main screen or a deep link.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.mvp.presenter.LoginPresenter;
import com.zenlanix.zenlanix.mvp.view.LoginView;
import com.zenlanix.zenlanix.utils.ACache;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    /**
     * Intent extra keys a caller uses to say where to go after a successful login.
     */
    public static String GOTO_DATA = "goto_data";
    public static String GOTO_DATA_URI = "goto_data_uri";
    public static String LOGIN_STATE_CHANGE = "com.fangkuaiyi.loginstate.change";
    /**
     * Static, so one flag serves every instance: true from onCreate until any instance's
     * onDestroy.
     */
    public static boolean displayLoginActivity = false;
    /**
     * Set from the trimmed password field on each login tap, before validation, and read by
     * loginSuccess when saving user info.
     */
    private String pwd = null;
    /**
     * 0 when the extra is absent; only 1 sends the user to MainActivity after login.
     */
    private int gotoData;
    private String uri;
    /**
     * Starts false to match the hidden-password input; each tap on showPwd flips it.
     */
    private boolean showPwdBol = false;
    /**
     * Bound fields are package-visible because the view binder assigns them directly.
     */
    @BindView(R.id.scrollview_layout)
    ScrollView scrollViewLayout;
    @BindView(R.id.et_username)
    EditText userName;
    @BindView(R.id.delete_img)
    ImageView deleteImg;
    @BindView(R.id.et_pwd)
    EditText userPwd;
    @BindView(R.id.show_pwd)
    ImageView showPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.function_text1)
    TextView registerBtn;
    @BindView(R.id.bt_login)
    TextView loginBtn;
    @BindView(R.id.version_txt)
    TextView versionTxt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayLoginActivity = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {
        // The activity is passed as both arguments of the presenter's constructor.
        presenter = new LoginPresenter(this, this);
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        // A missing extra yields 0, so no redirect happens after login.
        gotoData = getIntent().getIntExtra(GOTO_DATA, 0);
        uri = getIntent().getStringExtra(GOTO_DATA_URI);
    }

    @Override
    protected void initView() {
        // The name is prefilled with the cursor at its end and the clear icon shown. The watcher
        // below is added afterwards, so this setText does not run it, and the button's state until
        // the first edit comes from the layout.
        String userNameText = ACache.get().getAsString("user_name");
        if (StringUtil.isNotBlank(userNameText)) {
            userName.setText(userNameText);
            userName.setSelection(userName.getText().length());
            deleteImg.setVisibility(View.VISIBLE);
        }
        registerBtn.setText(R.string.register);
        // The version name is shown with a "v" prefix.
        versionTxt.setText("v" + VersionInfoUtil.getVersionName(context));
        userName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only input counts as empty, so "  " hides the clear icon and disables
                // login; with a name present, login is enabled only if the password is also
                // non-blank.
                if (editable.toString().trim().length() > 0) {
                    deleteImg.setVisibility(View.VISIBLE);
                    if (StringUtil.isNotBlank(userPwd.getText().toString().trim())) {
                        loginBtn.setEnabled(true);
                    } else {
                        loginBtn.setEnabled(false);
                    }

                } else {
                    deleteImg.setVisibility(View.GONE);
                    loginBtn.setEnabled(false);
                }

            }
        });
        userPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the user-name watcher, but leaves the clear icon alone because that icon
                // belongs to the user-name field.
                if (editable.toString().trim().length() > 0) {
                    if (StringUtil.isNotBlank(userName.getText().toString().trim())) {
                        loginBtn.setEnabled(true);
                    } else {
                        loginBtn.setEnabled(false);
                    }
                } else {
                    loginBtn.setEnabled(false);
                }

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean watchLoginStatus() {
        return true;
    }

    @Override
    public void onLogin(LoginData result) {
        // Runs the base handling and then closes this screen.
        super.onLogin(result);
        finish();
    }

    @Override
    public void loginSuccess(LoginData resultData) {
        dismissProgress();
        // A null result skips saving but still runs the routing below.
        if (resultData != null) {
            presenter.saveUserInfo(propertiesUtil, resultData, pwd);
        }
        // The two checks are independent, so with gotoData 1 and a valid uri both activities are
        // started.
        if (gotoData == 1) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // The static flag is set before MainActivity launches.
            MainActivity.NEED_GOTO_PAGE_MY_ASSET = true;
            startActivity(mainIntent);
            finish();
        }
        if (StringUtil.isNotBlank(uri) && StringUtil.isNotBlank(uri) && uri.startsWith("fky://")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            finish();
        }

    }

    @Override
    public void loginFail(String msg) {
        dismissProgress();
        // A null or whitespace-only message falls back to login_fail_tip; otherwise the server's
        // message is shown as given.
        Toast.makeText(this, msg == null || "".equals(msg.trim()) ? getResources().getString(R.string.login_fail_tip) : msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        userName = null;
        pwd = null;
        displayLoginActivity = false;
    }

    @Override
    public void loadFailure(Throwable throwable) {
        dismissProgress();
        // Any throwable gives the same network toast, and its message is not shown.
        Toast.makeText(this, getResources().getString(R.string.network_fail_tip), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onException(BaseResultData result) {
        dismissProgress();
        checkException(result);
    }

    @OnClick({R.id.back1, R.id.delete_img, R.id.show_pwd, R.id.tv_forget_pwd, R.id.bt_login, R.id.scrollview_layout, R.id.function_text1})
    public void onClickView(View view) {
        Intent intent;
        // One handler serves every bound click, choosing the action by view id.
        switch (view.getId()) {
            case R.id.back1:
                finish();
                break;
            case R.id.scrollview_layout:
                // Tapping the empty area of the scroll view only hides the keyboard.
                hiddenKeywork();
                break;
            case R.id.delete_img:
                // Clearing the text fires the user-name watcher, which hides this icon and
                // disables login.
                userName.setText("");
                break;
            case R.id.show_pwd:
                showPwdBol = !showPwdBol;
                if (showPwdBol) {
                    showPwd.setImageResource(R.drawable.show_pwd);
                    // The visible-password variation shows the characters, and the branch below
                    // restores masking; the icon changes with each toggle.
                    userPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    showPwd.setImageResource(R.drawable.hide_pwd);
                    userPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_forget_pwd:
                hiddenKeywork();
                intent = new Intent(this, AlertPasswordActivity.class);
                // Opens AlertPasswordActivity with type 2 in its extras.
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.bt_login:
                hiddenKeywork();
                String name = userName.getText().toString().trim();
                // The password is kept in the field even when validation below fails.
                pwd = userPwd.getText().toString().trim();
                // The name is checked before the password, so with both empty only the name toast
                // appears.
                if (name != null && !name.equals("")) {
                    if (pwd != null && !pwd.equals("")) {
                        showProgress();
                        presenter.login(name, pwd);
                    } else {
                        Toast.makeText(this, "密码不能为空", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "用户名不能为空", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.function_text1:
                hiddenKeywork();
                intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void hiddenKeywork() {
        // Hides the keyboard through the user-name field's window token, and only when the input
        // method is active.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏键盘
        if (inputManager.isActive())
            inputManager.hideSoftInputFromWindow(userName.getWindowToken(), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen with a push-down transition and returns true, so the
        // default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
