/*
 * Drives the payment screens through Robolectric against the backend State: each test prepares a
 * user, walks from the asset tab or account centre into card binding, recharge or withdrawal, then
 * checks the toasts and the user's State fields. SDK pages are walked by payOnSdkPages, and how
 * many pages it follows depends on the static PayService.testPaid flag. Tests set that flag to
 * true just before the SDK flow they want paid, and the @After method clears it again.
 * verifiedUser and openRecharge supply the user and the opened screen that most tests start from.
 */
package com.zenlanix.zenlanix;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.zenbevio.secure.PayService;
import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.e.o.i;
import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.mvp.ui.AlertUserCenterActivity;
import com.zenlanix.zenlanix.mvp.ui.RechargeActivity;
import com.zenlanix.zenlanix.mvp.ui.SelectCityActivity;
import com.zenlanix.zenlanix.mvp.ui.SetBankBindActivity;
import com.zenlanix.zenlanix.mvp.ui.SetCertificationActivity;
import com.zenlanix.zenlanix.mvp.ui.SetPayPasswordActivity;
import com.zenlanix.zenlanix.mvp.ui.UserCenterActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bind a bank card, recharge, withdraw and the payment SDK's pages (J18, J32–J34). */
public class PaymentTest extends AppTestBase {

    /**
     * PayService.testPaid is static, so it outlives a test; without this reset a test that set it
     * would make the next test's SDK answer paid and change how many pages payOnSdkPages follows.
     */
    @After
    public void unpaid() {
        PayService.testPaid = false;
    }

    @Test
    public void bindingFromTheCentreComesBackUnpaidAndChangesNothing() {
        String phone = "13500000021";
        State.User user = verifiedUser(phone, false);
        MainActivity main = startAppLoggedIn(phone, "abc123");
        showTab(main, 3);
        click(main, R.id.asset_user_center);
        UserCenterActivity centre = follow(UserCenterActivity.class);
        waitUntil("account centre", () -> phone.equals(text(centre, R.id.tv_account)));
        click(centre, R.id.bank_layout);
        // The bind form is expected to show the real name written by verifiedUser, so only the
        // card number is typed.
        AlertUserCenterActivity bind = followForResult(centre, AlertUserCenterActivity.class);
        assertEquals("王五", text(bind, R.id.et_1));
        type(bind, R.id.et_4, "6222020012345678");
        click(bind, R.id.commit_btn);
        // testPaid is still false here, so the SDK flow ends unpaid.
        payOnSdkPages();
        waitForToast("支付失败");
        // An unpaid binding leaves bankAccount unset, yet it still writes a first recharge record,
        // and that record's rechargeStatus must be 2.
        assertNull(user.bankAccount);
        assertEquals("2", String.valueOf(user.recharges.get(0).rechargeStatus));
    }

    @Test
    public void tradePasswordThenPaidBindingFromRechargeBindsTheCard() {
        String phone = "13500000022";
        // false leaves payPassword null, which is why recharge first asks for a trade password and
        // only then for a card.
        State.User user = verifiedUser(phone, false);
        RechargeActivity recharge = openRecharge(phone, 0);
        waitForToast("请先设置交易密码");
        smsAndSave(followForResult(recharge, SetPayPasswordActivity.class), phone, "resetPayPassword", "654321");
        // Setting the password must return to the recharge screen, not close it, because the card
        // check follows on that same screen.
        assertFalse("recharge screen kept", recharge.isFinishing());
        waitForToast("请先绑定银行卡");
        SetBankBindActivity bind = followForResult(recharge, SetBankBindActivity.class);
        type(bind, R.id.et_2, "6222020012345679");
        click(bind, R.id.commit_btn);
        // Set before walking the SDK pages so that this binding is answered as paid.
        PayService.testPaid = true;
        payOnSdkPages();
        waitUntil("card bound", () -> "6222020012345679".equals(user.bankAccount));
        waitUntil("recharge screen reloaded", () -> text(recharge, R.id.bank_name).length() > 0);
        // Binding moves no money, so the balance stays zero; both sides are set to scale 2 because
        // assertEquals on BigDecimal uses equals, and equals treats 0 and 0.00 as different.
        assertEquals(BigDecimal.ZERO.setScale(2), user.availableMoney.setScale(2));
    }

    @Test
    public void rechargeChecksTheAmountThenPaysThroughTheSdk() {
        State.User user = state().user("13900000002");
        BigDecimal before = user.availableMoney;
        RechargeActivity recharge = openRecharge("13900000002", 0);
        waitUntil("bank shown", () -> "中国农业银行".equals(text(recharge, R.id.bank_name)));
        // The amount checks are tried in order: "." gives no amount, 0.5 is under the 1 minimum,
        // and 600000 is over the single limit, whose toast is matched by its prefix only.
        type(recharge, R.id.input_amount, ".");
        click(recharge, R.id.recharge_btn);
        assertToast("请输入金额");
        type(recharge, R.id.input_amount, "0.5");
        click(recharge, R.id.recharge_btn);
        assertToast("充值金额最低1元");
        type(recharge, R.id.input_amount, "600000");
        click(recharge, R.id.recharge_btn);
        assertTrue(lastToast().startsWith("单笔限额"));
        type(recharge, R.id.input_amount, "300");
        click(recharge, R.id.recharge_btn);
        payOnSdkPages();
        waitForToast("支付失败");
        // A 300 recharge answered unpaid must leave the balance exactly as it was.
        assertEquals(before, user.availableMoney);

        // The field still holds 300, so a second click retries the same amount, this time with a
        // paid answer.
        click(recharge, R.id.recharge_btn);
        PayService.testPaid = true;
        payOnSdkPages();
        // compareTo ignores scale, so a balance of 1300.00 still matches 1000 + 300.
        waitUntil("balance credited", () -> before.add(new BigDecimal("300")).compareTo(user.availableMoney) == 0);
        waitUntil("screen closed", () -> recharge.isFinishing());
    }

    @Test
    public void rechargeWithoutTheNetworkSaysSoAndFreesTheScreen() {
        MainActivity main = startAppLoggedIn("13900000002", "abc123");
        showTab(main, 3);
        // A name no resolver knows, as when the phone has no network.
        ApiHost.setURL("http://server.invalid/");
        click(main, R.id.asset_recharge);
        RechargeActivity recharge = follow(RechargeActivity.class);
        waitForToast("网络连接失败，请检查网络");
        // getDialogById returns null once the progress dialog has been dismissed after the failed
        // request.
        assertNull("progress gone", shadowOf(recharge).getDialogById(R.id.show_process));
    }

    @Test
    public void signCardPageOfABankAskingOnlyTheValiditySendsTheCode() {
        String phone = "13500000024";
        State.User user = verifiedUser(phone, true);
        // The card is written under the State lock, as the other direct edits of State in these
        // tests are.
        synchronized (state()) {
            user.bankAccount = "6222020012345680";
        }
        RechargeActivity recharge = openRecharge(phone, 0);
        waitUntil("bank shown", () -> text(recharge, R.id.bank_name).length() > 0);
        type(recharge, R.id.input_amount, "300");
        click(recharge, R.id.recharge_btn);
        // The SDK activity is only read from the started intent here, so its session can be
        // changed before launch builds the page.
        Intent sdk = started(BaseActivity.class);
        // bank_para is changed in the session's sign-card mode before the page exists, so the page
        // reads the new value when it is created.
        PayService.info(sdk.getStringExtra(PayService.EXTRA_SESSION)).getmSignCardMode().bank_para = "0000001";
        BaseActivity page = launch(BaseActivity.class, sdk);
        // With this bank_para the view i.w must be hidden, and filling only i.t and i.v must then
        // enable i.A.
        assertEquals(View.GONE, page.findViewById(i.w).getVisibility());
        ((EditText) page.findViewById(i.t)).setText("13800138000");
        ((android.widget.TextView) page.findViewById(i.v)).setText("12/30");
        // idle runs the pending main-thread work that follows the text changes before the enabled
        // state is read.
        idle();
        assertTrue("send enabled", page.findViewById(i.A).isEnabled());
    }

    @Test
    public void rechargeSendsAUserWithoutRealNameToVerification() {
        openRecharge("13800000001", 0);
        // A user without a real name is stopped before recharge and sent to the certification
        // screen.
        waitForToast("请先进行实名认证");
        started(SetCertificationActivity.class);
    }

    @Test
    public void withdrawalRefusesTooMuchAndRecordsARightOne() {
        State.User user = state().user("13900000002");
        RechargeActivity withdraw = openRecharge("13900000002", 1);
        waitUntil("withdraw form", () -> "申请提现".equals(text(withdraw, R.id.recharge_btn)));
        type(withdraw, R.id.input_amount, ".");
        click(withdraw, R.id.recharge_btn);
        assertToast("请输入金额");
        // One unit over the available balance must be refused; for example, 1000 available means
        // 1001 is typed.
        type(withdraw, R.id.input_amount, user.availableMoney.add(BigDecimal.ONE).toPlainString());
        click(withdraw, R.id.recharge_btn);
        assertToast("余额不足");
        // The snapshot is taken after the refused tries, so the checks below count only the
        // accepted 150.
        BigDecimal available = user.availableMoney;
        BigDecimal frozen = user.frozenMoney;
        int records = user.withdraws.size();
        type(withdraw, R.id.input_amount, "150");
        click(withdraw, R.id.recharge_btn);
        // A valid amount opens a password dialog, and the withdrawal is sent only after its
        // confirm button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_pwd)).setText("123456");
        dialog.findViewById(R.id.confirm_btn).performClick();
        waitUntil("withdrawal recorded", () -> withdraw.isFinishing());
        // The 150 moves from available to frozen, and exactly one withdraw record is added.
        assertEquals(available.subtract(new BigDecimal("150")), user.availableMoney);
        assertEquals(frozen.add(new BigDecimal("150")), user.frozenMoney);
        assertEquals(records + 1, user.withdraws.size());
    }

    @Test
    public void branchProvinceAndCityArePickedFromTheStandInsAreas() {
        String phone = "13500000023";
        // true sets a pay password, so the withdrawal form opens without asking for one.
        State.User user = verifiedUser(phone, true);
        synchronized (state()) {
            user.bankAccount = "6213000012345678";
            // A balance of 1000 lets the 100 withdrawal pass the balance check and reach the
            // province check.
            user.availableMoney = new BigDecimal("1000");
        }
        RechargeActivity withdraw = openRecharge(phone, 1);
        waitUntil("branch rows", () -> withdraw.findViewById(R.id.province_txt_layout).getVisibility() == View.VISIBLE);
        type(withdraw, R.id.input_amount, "100");
        click(withdraw, R.id.recharge_btn);
        assertToast("请选择省份");
        click(withdraw, R.id.province_txt_layout);
        // pickArea always clicks row 0, so the test expects the first area and its first city to
        // be listed first.
        State.Area province = state().areas.get(0);
        pickArea(withdraw, province.areaName);
        click(withdraw, R.id.city_txt_layout);
        pickArea(withdraw, province.cities.get(0).areaName);
        assertEquals(province.cities.get(0).areaName, text(withdraw, R.id.city_txt));
    }

    /**
     * Chooses the first row of the area picker that the last click opened; name only labels the
     * wait, and the row is never searched by name.
     */
    private void pickArea(RechargeActivity withdraw, String name) {
        SelectCityActivity select = followForResult(withdraw, SelectCityActivity.class);
        waitForRows(select);
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) select.findViewById(R.id.city_recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil("picked " + name, () -> select.isFinishing());
        // idle lets the withdraw screen handle the picker's result before the caller's next click.
        idle();
    }

    /**
     * The picker's list gets no view holders without measure and layout, so each poll lays it out
     * at 480 by 800 before asking for the holder of row 0.
     */
    private void waitForRows(SelectCityActivity select) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) select.findViewById(R.id.city_recyclerView);
        waitUntil("areas", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null;
        });
    }

    /** Goes through the SDK stand-in's pages as a card holder does, up to its answer. */
    private void payOnSdkPages() {
        // The first page takes one of two shapes, chosen by whether it has a view i.t.
        BaseActivity first = follow(BaseActivity.class);
        if (first.findViewById(i.t) != null) {
            ((EditText) first.findViewById(i.t)).setText("13800138000");
            // i.x and i.v are filled only when i.x is shown on the page.
            if (first.findViewById(i.x).getVisibility() == View.VISIBLE) {
                ((EditText) first.findViewById(i.x)).setText("123");
                ((android.widget.TextView) first.findViewById(i.v)).setText("12/30");
            }
            // idle before each click lets the page see the typed text before i.A or i.B acts on
            // it.
            idle();
            click(first, i.A);
            ((EditText) first.findViewById(i.y)).setText("123456");
            idle();
            click(first, i.B);
        } else {
            // Without i.t the first entry of the list i.aj is picked and the dialog's positive
            // button confirms it.
            ListView cards = (ListView) first.findViewById(i.aj);
            cards.performItemClick(cards.getChildAt(0), 0, 0);
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        }
        // Either path leads to one more SDK page; an unpaid answer leads to a second, so the
        // follow count depends on testPaid.
        follow(BaseActivity.class);
        if (!PayService.testPaid) {
            follow(BaseActivity.class);
        }
    }

    /**
     * type 0 opens recharge and any other value opens withdrawal; both land on RechargeActivity.
     */
    private RechargeActivity openRecharge(String phone, int type) {
        MainActivity main = startAppLoggedIn(phone, "abc123");
        showTab(main, 3);
        click(main, type == 0 ? R.id.asset_recharge : R.id.asset_withdraw);
        return follow(RechargeActivity.class);
    }

    /**
     * Gives a new user a real name and an ID number so the real-name check passes; tradePassword
     * decides whether payPassword is set or null.
     */
    private State.User verifiedUser(String phone, boolean tradePassword) {
        State.User user = newUser(phone);
        synchronized (state()) {
            user.userRealname = "王五";
            user.cardNumber = "110101199003075678";
            user.payPassword = tradePassword ? "123456" : null;
        }
        return user;
    }

    /**
     * Returns the latest toast's text, for checks that match only part of it.
     */
    private String lastToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
