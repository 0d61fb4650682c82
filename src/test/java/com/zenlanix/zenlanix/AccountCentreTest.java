/*
 * Drives the account centre end to end against the in-process backend. Each test logs in, opens
 * the centre from the asset tab, and checks what the centre shows or what a form it opens changes
 * in the backend's state. Tests that modify a user make a new phone number with newUser, so
 * accounts that other tests read stay unchanged. openCentre waits until the account field shows
 * the phone, which marks the centre's data as loaded.
 */
package com.zenlanix.zenlanix;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TabHost;

import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.mvp.ui.AlertPasswordActivity;
import com.zenlanix.zenlanix.mvp.ui.AlertUserCenterActivity;
import com.zenlanix.zenlanix.mvp.ui.UserCenterActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.utils.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The account centre and its settings (J14–J17, J19–J22). */
public class AccountCentreTest extends AppTestBase {

    @Test
    public void centreShowsWhatTheStandInHoldsWithTheInviteCode() {
        UserCenterActivity centre = openCentre("13900000002");
        State.User user = state().user("13900000002");
        assertEquals(user.userAccount, text(centre, R.id.tv_account));
        assertEquals(user.userRealname, text(centre, R.id.realname_tv));
        assertEquals(user.userEmail, text(centre, R.id.user_email_tv));
        // These are fixed expected strings for this account's data held by the backend.
        assertEquals("中国农业银行:5678", text(centre, R.id.bank_tv));
        assertEquals("安全等级：高", text(centre, R.id.setlogin_pwd_tv));
        // The invite count is derived from the backend rather than hard-coded, because other tests
        // register users with this account's invite code; Integer.valueOf(...).equals treats a
        // null inviterId as no match.
        int invited = 0;
        for (State.User other : state().users) {
            invited += Integer.valueOf(user.id).equals(other.inviterId) ? 1 : 0;
        }
        assertEquals("已邀请" + invited + "人", text(centre, R.id.invitation_friend_tv));
        assertNotNull("invitation QR code", ((ImageView) centre.findViewById(R.id.code_img)).getDrawable());
    }

    @Test
    public void logoutEndsTheSessionAndGoesHome() {
        UserCenterActivity centre = openCentre("13800000001");
        State.User user = state().user("13800000001");
        click(centre, R.id.bt_logout);
        started(MainActivity.class);
        assertFalse(User.isLogin());
        // Logout must clear the local login, set NEED_GOTO_PAGE_ONE (reset before each test by
        // pointAppAtBackend), and end the session on the backend too.
        assertTrue(MainActivity.NEED_GOTO_PAGE_ONE);
        assertFalse(state().isLive(user));
    }

    @Test
    public void realNameIsCheckedThenSetAndShown() {
        String phone = "13600000011";
        newUser(phone);
        UserCenterActivity centre = openCentre(phone);
        // A new user has no real name yet, so the centre shows the not-verified label.
        assertEquals("未认证", text(centre, R.id.realname_tv));
        click(centre, R.id.realname_layout);
        AlertUserCenterActivity form = followForResult(centre, AlertUserCenterActivity.class);
        click(form, R.id.commit_btn);
        assertToast("请输入真实姓名");
        type(form, R.id.et_1, "李四");
        // The 10-digit ID number is refused by the form before any request; the 18-digit one below
        // is accepted.
        type(form, R.id.et_2, "1101011990");
        click(form, R.id.commit_btn);
        assertToast("身份证号码格式不正确");
        type(form, R.id.et_2, "110101199003074321");
        click(form, R.id.commit_btn);
        // Submitting finishes the form, idle hands its result to the centre, and the centre
        // reloads; waitUntil covers that whole round trip.
        waitUntil("centre reloaded", () -> "李四".equals(text(centre, R.id.realname_tv)));
        assertEquals("110101199003074321", state().user(phone).cardNumber);
    }

    @Test
    public void emailIsBoundAfterTheCheck() {
        String phone = "13600000012";
        newUser(phone);
        UserCenterActivity centre = openCentre(phone);
        click(centre, R.id.bind_email_layout);
        AlertUserCenterActivity form = followForResult(centre, AlertUserCenterActivity.class);
        type(form, R.id.et_3, "not-an-email");
        click(form, R.id.commit_btn);
        assertToast("邮箱格式不正确");
        type(form, R.id.et_3, "wangxm@example.com");
        click(form, R.id.commit_btn);
        // This address is refused by the server, not by the form, so waitForToast waits for the
        // reply, whereas assertToast only fits checks made locally.
        waitForToast("该邮箱已被绑定");
        type(form, R.id.et_3, "li4@example.com");
        click(form, R.id.commit_btn);
        waitUntil("centre reloaded", () -> "li4@example.com".equals(text(centre, R.id.user_email_tv)));
    }

    @Test
    public void loginPasswordIsChangedBySmsToTheSessionPhone() {
        String phone = "13600000013";
        newUser(phone);
        UserCenterActivity centre = openCentre(phone);
        click(centre, R.id.setlogin_pwd_layout);
        AlertPasswordActivity form = followForResult(centre, AlertPasswordActivity.class);
        // For a logged-in user, the phone field is filled with the session phone and disabled, so
        // the SMS can only go to that number.
        assertEquals(phone, text(form, R.id.et_1));
        assertFalse(form.findViewById(R.id.et_1).isEnabled());
        // smsAndSave also asserts that no findPassword SMS went out, so the logged-in flow must
        // use the resetPassword purpose.
        smsAndSave(form, phone, "resetPassword", "changed1");
        assertEquals("changed1", state().user(phone).password);
    }

    @Test
    public void tradePasswordIsSetAndTheStandInChecksIt() {
        String phone = "13600000014";
        newUser(phone);
        UserCenterActivity centre = openCentre(phone);
        assertEquals("未设置", text(centre, R.id.set_pay_pwd_tv));
        click(centre, R.id.set_pay_pwd_layout);
        AlertPasswordActivity form = followForResult(centre, AlertPasswordActivity.class);
        smsAndSave(form, phone, "resetPayPassword", "654321");
        // Any text other than the not-set label counts as set; the exact label is not checked.
        waitUntil("centre reloaded", () -> !"未设置".equals(text(centre, R.id.set_pay_pwd_tv)));
        assertEquals("654321", state().user(phone).payPassword);
    }

    @Test
    public void hotlineAndBankLimitsOpenAsTheCodeSays() {
        UserCenterActivity centre = openCentre("13900000002");
        click(centre, R.id.bank_layout);
        AlertUserCenterActivity bank = followForResult(centre, AlertUserCenterActivity.class);
        click(bank, R.id.phone_btn);
        // The hotline button first opens a confirm dialog, and only its confirm button fires the
        // ACTION_DIAL intent.
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.confirm_btn).performClick();
        Intent dial = started("dialer", intent -> Intent.ACTION_DIAL.equals(intent.getAction()));
        assertEquals("tel:400-000-0000", dial.getDataString());
        click(bank, R.id.bank_all);
        Intent limits = started(WebViewActivity.class);
        // The limits URL is built on ApiHost.getUrlH52(), which pointAppAtBackend does not
        // repoint, and carries the account as userId.
        assertEquals(com.zenlanix.zenlanix.client.ApiHost.getUrlH52() + "bankLimit.do?userId=13900000002&qq=app", limits.getStringExtra("url"));
    }

    private UserCenterActivity openCentre(String phone) {
        MainActivity main = startAppLoggedIn(phone, "abc123");
        showTab(main, 3);
        click(main, R.id.asset_user_center);
        UserCenterActivity centre = follow(UserCenterActivity.class);
        waitUntil("account centre", () -> phone.equals(text(centre, R.id.tv_account)));
        return centre;
    }
}
