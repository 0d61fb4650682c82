/*
 * Runs the purchase flow from the home product list to the pay dialog and checks the outcome in
 * State: balances, red packet status, product sold sums, pending recharges and experience-gold
 * records. The private helpers chain: openDetail taps a home row and waits for the detail,
 * openAmount logs in and goes on to the amount screen, confirmPurchase types an amount and follows
 * to the confirmation list, and buyNow taps that list's buy row. payWithTradePassword must come
 * after buyNow because it fills whichever dialog was shown last. Most tests buy as 13900000002
 * with trade password 123456, while the others build a user and set its fields under the State
 * lock.
 */
package com.zenlanix.zenlanix;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.mvp.ui.InvestmentDetailsActivity;
import com.zenlanix.zenlanix.mvp.ui.InvestmentFirmBuyActivity;
import com.zenlanix.zenlanix.mvp.ui.InvestmentProBuyActivity;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.mvp.ui.SetCertificationActivity;
import com.zenlanix.zenlanix.mvp.ui.UserBbinActivity;
import com.zenlanix.zenlanix.mvp.ui.UserCenterActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Product detail, amount, confirmation with coupons and trade password, experience gold (J26–J31). */
public class BuyTest extends AppTestBase {

    @Test
    public void detailShowsTheProductAndSendsALoggedOutBuyerToLogin() {
        // Not logged in; home row 1 is expected to be product P1002.
        InvestmentDetailsActivity detail = openDetail(startApp(), 1);
        State.Product product = state().product("P1002");
        // stripTrailingZeros turns a rate of 8.50 into "8.5%", and removing ".0%" from the screen
        // text lets a whole rate shown as "9.0%" compare equal to "9%".
        assertEquals(product.proRate.stripTrailingZeros().toPlainString() + "%", text(detail, R.id.year_rate).replace(".0%", "%"));
        assertEquals(product.proLimit + "天", text(detail, R.id.repayment_date));
        assertSoldShare(detail, state().product("P1002"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.red_btn).getVisibility());
        click(detail, R.id.investment_record_layout);
        assertTrue(started(WebViewActivity.class).getStringExtra("url").contains("borrow/proTenderList.do?id=P1002"));
        // A logged-out buyer is sent to login, and the detail screen finishes instead of staying
        // underneath.
        click(detail, R.id.buy_btn);
        started(LoginActivity.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void buyingWithARedPacketDebitsTheRestAndUsesThePacket() {
        State.User user = state().user("13900000002");
        // Red packet 1001 is forced to status 1 before the purchase; after paying, its status must
        // be 2.
        State.RedPacket packet = unusedPacket(user, 1001);
        BigDecimal before = user.availableMoney;
        // The sold sum is read before buying so that the later check can add the full 1000 to it.
        BigDecimal sold = state().product("P1002").proSum;
        InvestmentFirmBuyActivity confirm = confirmPurchase("1000");
        RecyclerView list = (RecyclerView) confirm.findViewById(R.id.recycler_view);
        // The row label carries the packet's value of 10, which the purchase takes off the amount
        // debited.
        row(list, "红包/现金券  10").performClick();
        idle();
        buyNow(confirm);
        payWithTradePassword("123456");
        started(MainActivity.class);
        // 1000 bought minus the 10 packet leaves 990 taken from the balance; compareTo is used
        // because BigDecimal.equals also compares scale, so 990 and 990.00 would differ.
        waitUntil("tender recorded", () -> user.availableMoney.compareTo(before.subtract(new BigDecimal("990"))) == 0);
        assertEquals(2, packet.status);
        // The product's sold sum grows by the whole 1000, not by the 990 actually debited.
        assertEquals(sold.add(new BigDecimal("1000")), state().product("P1002").proSum);
    }

    @Test
    public void buyingWithoutCouponsRefusesAWrongTradePassword() {
        State.User user = state().user("13900000002");
        BigDecimal before = user.availableMoney;
        InvestmentFirmBuyActivity confirm = confirmPurchase("500");
        buyNow(confirm);
        // A wrong password must leave the balance untouched and the confirmation screen usable for
        // the second try that follows.
        payWithTradePassword("000000");
        waitForToast("交易密码错误");
        assertEquals(before, user.availableMoney);
        buyNow(confirm);
        payWithTradePassword("123456");
        waitUntil("tender recorded", () -> user.availableMoney.compareTo(before.subtract(new BigDecimal("500"))) == 0);
    }

    @Test
    public void tenderThatTriggersAnActivityShowsItsDialog() {
        // Home row 2 is expected to be P1003, whose active record supplies the link the dialog
        // opens.
        buyNow(confirmPurchase("13900000002", 2, "200"));
        payWithTradePassword("123456");
        waitUntil("activity dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.show_activity_detail) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.show_activity_detail).performClick();
        Intent page = started(WebViewActivity.class);
        assertEquals(state().product("P1003").active.activeLink, page.getStringExtra("url"));
    }

    @Test
    public void shortfallGoesThroughThePaymentFirstAndStopsUnpaid() {
        String phone = "13400000032";
        State.User user = newUser(phone);
        // Real name, ID number, pay password and bank card let this user reach the payment, and
        // with a balance of 100 a 500 purchase is 400 short.
        synchronized (state()) {
            user.userRealname = "赵六";
            user.cardNumber = "110101199003079999";
            user.payPassword = "123456";
            user.bankAccount = "6222020012340000";
            user.availableMoney = new BigDecimal("100");
        }
        buyNow(confirmPurchase(phone, 1, "500"));
        payWithTradePassword("123456");
        // The shortfall opens the payment SDK's screen; pressing back there cancels the payment.
        com.zenbevio.secure.activity.BaseActivity sdk = follow(com.zenbevio.secure.activity.BaseActivity.class);
        sdk.onBackPressed();
        waitForToast("支付已取消");
        assertEquals(0, user.tenders.size());
        assertEquals(new BigDecimal("100"), user.availableMoney);
        // 500 − 100 = 400, recorded as a pending recharge of 400.00, while no tender is made and
        // the balance stays at 100.
        assertEquals("the shortfall's pending recharge", new BigDecimal("400.00"), user.recharges.get(0).rechargeMoney);
    }

    @Test
    public void amountIsCheckedInTheCodesOrder() {
        // Each amount passes the earlier checks and fails only the next one: empty, then 50 below
        // the minimum of 100, then 150 not a multiple of 100, then 300000 a multiple but above the
        // 200000 cap.
        InvestmentProBuyActivity amount = openAmount("13900000002", 1);
        click(amount, R.id.ok_buy_btn);
        assertToast("请输入金额");
        type(amount, R.id.your_available_balance_et, "50");
        click(amount, R.id.ok_buy_btn);
        assertToast("最低起投100");
        type(amount, R.id.your_available_balance_et, "150");
        click(amount, R.id.ok_buy_btn);
        assertToast("请输入100的整数倍");
        type(amount, R.id.your_available_balance_et, "300000");
        click(amount, R.id.ok_buy_btn);
        assertToast("单笔最高可投200000");
    }

    @Test
    public void buyerWithoutRealNameIsSentToVerification() {
        // This seeded account has no real name, so buying is refused before the amount screen.
        MainActivity main = startAppLoggedIn("13800000001", "abc123");
        InvestmentDetailsActivity detail = openDetail(main, 1);
        click(detail, R.id.buy_btn);
        waitForToast("请先进行实名认证");
        started(SetCertificationActivity.class);
    }

    @Test
    public void experienceGoldIsJoinedOnceAndShownInTheCentre() throws Exception {
        String phone = "13400000031";
        newUser(phone);
        MainActivity main = startAppLoggedIn(phone, "abc123");
        showTab(main, 0);
        // The banner's web view exposes a JavaScript interface named "native"; its class is not
        // known here, so nativeToBbin is looked up and invoked by reflection.
        Object bridge = shadowOf((android.webkit.WebView) openFirstBanner(main).findViewById(R.id.web_view))
                .getJavascriptInterface("native");
        bridge.getClass().getMethod("nativeToBbin").invoke(bridge);
        InvestmentDetailsActivity detail = follow(InvestmentDetailsActivity.class);
        waitUntil("offer", () -> detail.findViewById(R.id.buy_btn).isEnabled());
        click(detail, R.id.buy_btn);
        InvestmentProBuyActivity join = follow(InvestmentProBuyActivity.class);
        waitUntil("offer amount", () -> text(join, R.id.your_available_balance_et).length() > 0);
        // The experience offer fixes the amount, so the field is filled in and disabled.
        assertFalse(join.findViewById(R.id.your_available_balance_et).isEnabled());
        click(join, R.id.ok_buy_btn);
        started(MainActivity.class);
        // A non-null eg record on the user shows the offer was joined.
        assertNotNull(state().user(phone).eg);

        InvestmentDetailsActivity again = launch(InvestmentDetailsActivity.class, new Intent().putExtra("is_bbin", true));
        // The app's answer gives no view to wait on, so the wait passes one second of wall clock
        // before the buy button is checked.
        long answered = System.currentTimeMillis() + 1000;
        waitUntil("the stand-in's answer", () -> System.currentTimeMillis() > answered);
        // Having joined once, the user must find the buy button disabled on a second visit.
        assertFalse(again.findViewById(R.id.buy_btn).isEnabled());

        showTab(main, 3);
        click(main, R.id.asset_user_center);
        UserCenterActivity centre = follow(UserCenterActivity.class);
        click(centre, R.id.bbin_layout);
        UserBbinActivity record = follow(UserBbinActivity.class);
        waitUntil("record", () -> text(record, R.id.title).equals(state().user(phone).eg.egTitle));
    }

    /** The confirmation list's buy button, which opens the pay dialog. */
    private void buyNow(InvestmentFirmBuyActivity confirm) {
        // Finds the confirmation list row showing the buy label, then clicks that row's own buy
        // button.
        row((RecyclerView) confirm.findViewById(R.id.recycler_view), "确认购买").findViewById(R.id.firm_buy_btn).performClick();
    }

    private void payWithTradePassword(String password) {
        // The latest dialog is taken to be the pay dialog that buyNow has just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input_pwd)).setText(password);
        dialog.findViewById(R.id.confirm_btn).performClick();
        idle();
    }

    private InvestmentFirmBuyActivity confirmPurchase(String amountText) {
        // The default buyer is the seeded account, buying the product at home row 1.
        return confirmPurchase("13900000002", 1, amountText);
    }

    /** Logs the phone in, opens the product at that home row and confirms the amount. */
    private InvestmentFirmBuyActivity confirmPurchase(String phone, int productRow, String amountText) {
        InvestmentProBuyActivity amount = openAmount(phone, productRow);
        type(amount, R.id.your_available_balance_et, amountText);
        click(amount, R.id.ok_buy_btn);
        return follow(InvestmentFirmBuyActivity.class);
    }

    private InvestmentProBuyActivity openAmount(String phone, int productRow) {
        MainActivity main = startAppLoggedIn(phone, "abc123");
        InvestmentDetailsActivity detail = openDetail(main, productRow);
        click(detail, R.id.buy_btn);
        InvestmentProBuyActivity amount = follow(InvestmentProBuyActivity.class);
        // Waits for the balance text so callers type into a screen whose data has loaded.
        waitUntil("balance", () -> text(amount, R.id.your_available_balance).length() > 0);
        return amount;
    }

    /** Opens the home tab's product at that row. */
    private InvestmentDetailsActivity openDetail(MainActivity main, int index) {
        showTab(main, 0);
        // The row count must exceed index so that getChildAt(index) returns a row rather than
        // null.
        waitUntil("products", () -> ((LinearLayout) main.findViewById(R.id.product_layout)).getChildCount() > index);
        ((LinearLayout) main.findViewById(R.id.product_layout)).getChildAt(index).performClick();
        InvestmentDetailsActivity detail = follow(InvestmentDetailsActivity.class);
        // The repayment date is filled only once the product has loaded, so later reads of the
        // detail see real values.
        waitUntil("detail", () -> text(detail, R.id.repayment_date).length() > 0);
        return detail;
    }

    /**
     * Finds the red packet by id and sets its status to 1 under the State lock; an unknown id
     * fails the test with that id.
     */
    private State.RedPacket unusedPacket(State.User user, int id) {
        for (State.RedPacket packet : user.redPackets) {
            if (packet.id == id) {
                synchronized (state()) {
                    packet.status = 1;
                }
                return packet;
            }
        }
        throw new AssertionError("no red packet " + id);
    }
}
