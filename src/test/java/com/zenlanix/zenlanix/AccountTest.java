/*
 * Covers registration, login, password reset, and the app's answer when the backend ends a session
 * or reports maintenance. Flows start at openLogin, which reaches the login screen through the
 * asset tab. Captcha and SMS codes are read from the backend, as a user would read the image and
 * the phone. The backend lives for the whole test run, so tests that change its shared state put
 * it back in finally blocks.
 */
package com.zenlanix.zenlanix;

import android.app.Dialog;
import android.widget.TabHost;

import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.mvp.ui.AlertPasswordActivity;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.mvp.ui.RegisterActivity;
import com.zenlanix.zenlanix.utils.ACache;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, log in, forgot password and the answers to session and server errors (J09, J11–J13). */
public class AccountTest extends AppTestBase {

    @Test
    public void registerWithCaptchaAndSmsLogsTheNewUserIn() {
        LoginActivity login = openLogin();
        click(login, R.id.function_text1);
        RegisterActivity register = follow(RegisterActivity.class);
        String phone = "13712340001";
        type(register, R.id.et_phone, phone);
        type(register, R.id.et_image_code, captchaShownOn(register));
        click(register, R.id.bt_send_verifycode);
        waitForToast("短信发送成功，请注意查收");
        type(register, R.id.et_code, backend.lastSmsCode(phone, "register"));
        type(register, R.id.et_pwd, "pass1234");
        // The invite code of an existing user links the new account to that user, which is checked
        // through inviterId below.
        type(register, R.id.et_invite_code, state().user("13900000002").userCode);
        click(register, R.id.bt_register);
        // Registration logs the new user in without going through the login screen, so only
        // User.isLogin is awaited.
        waitUntil("automatic login after register", () -> User.isLogin());
        waitForToast("注册成功");
        assertEquals(phone, User.getUserAccount());
        State.User created = state().user(phone);
        assertEquals(state().user("13900000002").id, created.inviterId.intValue());
        assertTrue(state().isLive(created));
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerChecksItsFieldsBeforeAnyRequest() {
        LoginActivity login = openLogin();
        click(login, R.id.function_text1);
        RegisterActivity register = follow(RegisterActivity.class);
        // Each bad field is caught locally, so assertToast reads the toast at once. Fields are
        // fixed one at a time, in the order the form checks them, and the final assertNull shows
        // that no user was created.
        type(register, R.id.et_phone, "1381234");
        click(register, R.id.bt_register);
        assertToast("手机号输入有误");
        type(register, R.id.et_phone, "13812345670");
        type(register, R.id.et_image_code, "1234");
        type(register, R.id.et_code, "12345");
        click(register, R.id.bt_register);
        assertToast("短信验证码输入有误");
        type(register, R.id.et_code, "123456");
        type(register, R.id.et_pwd, "12345");
        click(register, R.id.bt_register);
        assertToast("请输入6-20位的数字或字母");
        type(register, R.id.et_pwd, "123456");
        click(register, R.id.bt_register);
        // All fields are now valid, but no SMS was requested in this screen, so the form asks for
        // a new code. The click on protocol_img leaves the agreement unticked, so the next attempt
        // is refused for that.
        assertToast("请重新获取验证码");
        click(register, R.id.protocol_img);
        click(register, R.id.bt_register);
        assertToast("请先勾选示例金融协议");
        assertNull(state().user("13812345670"));
    }

    @Test
    public void registeredPhoneGetsNoSmsAndAWrongCaptchaIsRefused() {
        LoginActivity login = openLogin();
        click(login, R.id.function_text1);
        RegisterActivity register = follow(RegisterActivity.class);
        type(register, R.id.et_phone, "13800000001");
        type(register, R.id.et_image_code, captchaShownOn(register));
        click(register, R.id.bt_send_verifycode);
        waitForToast("该手机号已注册");
        type(register, R.id.et_phone, "13712340002");
        // Picks a captcha that surely differs from the one the backend issued last, so the refusal
        // is certain.
        type(register, R.id.et_image_code, "0000".equals(backend.lastCaptcha()) ? "1111" : "0000");
        click(register, R.id.bt_send_verifycode);
        waitForToast("图片验证码错误");
        // No SMS code exists for this phone and purpose, which shows the wrong captcha stopped the
        // request.
        assertNull(backend.lastSmsCode("13712340002", "register"));
    }

    @Test
    public void loginStoresTheUserAndAWrongPasswordIsRefused() {
        LoginActivity login = openLogin();
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_pwd, "wrong99");
        click(login, R.id.bt_login);
        waitForToast("用户名或密码错误");
        assertFalse(User.isLogin());
        type(login, R.id.et_pwd, "abc123");
        click(login, R.id.bt_login);
        // A successful login finishes LoginActivity, so isFinishing marks the end of the request.
        waitUntil("login", () -> login.isFinishing());
        assertEquals("13800000001", User.getUserAccount());
        assertEquals(String.valueOf(state().user("13800000001").id), User.getUserId());
        PropertiesUtil saved = new PropertiesUtil(login);
        // The app must keep the account and id but neither password, either in preferences or in
        // the cached LoginData.
        assertNull("no login password kept", saved.getString("userPassword", null));
        assertNull("no trade password kept", saved.getString("userPaypassword", null));
        assertNull(((LoginData) ACache.get().getAsObject("user_data")).getUserPassword());
    }

    @Test
    public void forgottenPasswordIsResetBySms() {
        String phone = "13800000001";
        LoginActivity login = openLogin();
        click(login, R.id.tv_forget_pwd);
        AlertPasswordActivity reset = follow(AlertPasswordActivity.class);
        type(reset, R.id.et_1, phone);
        type(reset, R.id.et_3, captchaShownOn(reset));
        click(reset, R.id.bt_send_verifycode);
        waitForToast("短信发送成功，请注意查收");
        type(reset, R.id.et_4, backend.lastSmsCode(phone, "findPassword"));
        type(reset, R.id.et_2, "newpass1");
        click(reset, R.id.ok_btn);
        waitUntil("password saved", () -> reset.isFinishing());
        // The reset changes a user that other tests log in with abc123, so finally restores that
        // password even when an assertion fails; the lock matches the one newUser takes on the
        // backend state.
        try {
            type(login, R.id.et_username, phone);
            type(login, R.id.et_pwd, "abc123");
            // The old password must now be refused before the new one is accepted.
            click(login, R.id.bt_login);
            waitForToast("用户名或密码错误");
            type(login, R.id.et_pwd, "newpass1");
            click(login, R.id.bt_login);
            waitUntil("login with the new password", () -> User.isLogin());
        } finally {
            synchronized (state()) {
                state().user(phone).password = "abc123";
            }
        }
    }

    @Test
    public void endedSessionLogsOutAndOpensLogin() {
        MainActivity main = startAppLoggedIn("13800000001", "abc123");
        synchronized (state()) {
            // Only the backend ends the session; the app learns of it at its next request, which
            // showing the asset tab triggers.
            state().endSessions(state().user("13800000001"));
        }
        showTab(main, 3);
        started(LoginActivity.class);
        assertFalse(User.isLogin());
        assertTrue(MainActivity.NEED_GOTO_PAGE_ONE);
    }

    @Test
    public void maintenanceShowsTheAppFailDialog() {
        MainActivity main = startAppLoggedIn("13800000001", "abc123");
        synchronized (state()) {
            state().maintenance = "系统维护中";
        }
        try {
            showTab(main, 3);
            waitUntil("maintenance dialog", () -> failDialog() != null);
            assertEquals("系统维护中", ((android.widget.TextView) failDialog().findViewById(R.id.message_tv)).getText().toString());
            failDialog().findViewById(R.id.confirm_btn).performClick();
            // Confirming sets MainActivity.exiting and starts MainActivity again; finally clears
            // both the backend flag and exiting.
            assertTrue(MainActivity.exiting);
            assertNotNull(started(MainActivity.class));
        } finally {
            synchronized (state()) {
                state().maintenance = null;
            }
            MainActivity.exiting = false;
        }
    }

    /**
     * Finds the fail dialog among the dialogs Robolectric recorded by its message and confirm
     * views, or returns null while none is showing.
     */
    private Dialog failDialog() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.message_tv) != null && shown.findViewById(R.id.confirm_btn) != null) {
                return shown;
            }
        }
        return null;
    }

    private LoginActivity openLogin() {
        // startApp passes the first-run guide if needed, and tab 3 opens the login screen when no
        // one is logged in.
        MainActivity main = startApp();
        showTab(main, 3);
        return follow(LoginActivity.class);
    }
}
