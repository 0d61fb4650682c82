/*
 * Drives the benefits screens against the shared backend State: daily sign-in for a new user, the
 * coupon tabs of the welfare screen, the lottery wheel and the invite list. Each test logs a phone
 * in, opens the asset tab (index 3), clicks through to a screen and waits on its views until they
 * match what State holds. The two private helpers support the wheel and coupon checks:
 * timerThreads counts live threads whose names start with "Timer-", and couponList waits for a
 * given pager page and returns its list. The invite test writes its users inside synchronized
 * (state()) before the app reads them.
 */
package com.zenlanix.zenlanix;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.mvp.ui.InviteFriendListActivity;
import com.zenlanix.zenlanix.mvp.ui.LotteryWheelActivity;
import com.zenlanix.zenlanix.mvp.ui.SignActivity;
import com.zenlanix.zenlanix.mvp.ui.UserCenterActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.mvp.ui.WelfareActivity;
import com.zenlanix.zenlanix.utils.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Coupons, daily sign-in, the lucky wheel and invitations (J41–J44). */
public class BenefitsTest extends AppTestBase {

    @Test
    public void dailySignInGivesAPrizeOnceThatShowsAmongTheCoupons() {
        // The account is created here with newUser, and the final check expects exactly one red
        // packet, which must be the prize from this first sign-in.
        String phone = "13200000051";
        newUser(phone);
        MainActivity main = startAppLoggedIn(phone, "abc123");
        showTab(main, 3);
        click(main, R.id.asset_sign);
        SignActivity sign = follow(SignActivity.class);
        waitUntil("prize", () -> "获得5元红包".equals(text(sign, R.id.welfare_info)));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.welfare_img).getVisibility());

        // A second sign-in from the same main window must be refused, and the prize image hidden
        // rather than left over from the first screen.
        click(main, R.id.asset_sign);
        SignActivity again = follow(SignActivity.class);
        waitUntil("told so", () -> "您已经签过了".equals(text(again, R.id.welfare_info)));
        assertEquals(View.GONE, again.findViewById(R.id.welfare_img).getVisibility());

        // The welfare button on the refusal screen opens the coupon pager, whose page 0 holds the
        // red packets.
        click(again, R.id.bt_welfare);
        WelfareActivity welfare = follow(WelfareActivity.class);
        RecyclerView redPackets = couponList(welfare, 0);
        // Exactly one row proves that the refused second sign-in did not add a duplicate prize.
        waitUntil("red packets", () -> redPackets.getAdapter() != null && redPackets.getAdapter().getItemCount() == 1);
        assertNotNull(row(redPackets, "5"));
    }

    @Test
    public void eachCouponTabListsItsKind() {
        // A seeded account: the expected row counts are taken from its rateCoupons and presents in
        // State.
        State.User user = state().user("13900000002");
        MainActivity main = startAppLoggedIn("13900000002", "abc123");
        showTab(main, 3);
        click(main, R.id.asset_welfare);
        WelfareActivity welfare = follow(WelfareActivity.class);
        // The tab header must be clicked first, because couponList waits until the pager's current
        // page equals the index it is given: the coupon header leads to page 2 and the gift
        // voucher header to page 3.
        click(welfare, R.id.coupon);
        RecyclerView rates = couponList(welfare, 2);
        waitUntil("rate coupons", () -> rates.getAdapter() != null && rates.getAdapter().getItemCount() == user.rateCoupons.size());
        click(welfare, R.id.gift_voucher);
        RecyclerView gifts = couponList(welfare, 3);
        waitUntil("gifts", () -> gifts.getAdapter() != null && gifts.getAdapter().getItemCount() == user.presents.size());
        assertNotNull(row(gifts, user.presents.get(0).content));
    }

    @Test
    public void wheelNamesAPrizeAndOpensItsResultsPage() throws Exception {
        MainActivity main = startAppLoggedIn("13800000001", "abc123");
        showTab(main, 3);
        // Baseline count of timer threads taken before the wheel opens; the final wait requires
        // the count to return to it.
        long lightTimers = timerThreads();
        click(main, R.id.asset_lottery);
        LotteryWheelActivity wheel = follow(LotteryWheelActivity.class);
        // Tapping the pointer starts a spin; the wait accepts any name from the prize list because
        // the test does not fix the result.
        click(wheel, R.id.point);
        waitUntil("prize named", () -> Arrays.asList("定制u盘", "定制保温杯", "手机流量100M", "手机流量500M", "Fiat钥匙扣",
                "5元现金券", "蜘蛛网电影30元券").contains(ShadowToast.getTextOfLatestToast()));
        click(wheel, R.id.look_btn);
        // The results page URL is built from the H5 host, a fixed chid, the logged-in user's id
        // and qq=app.
        Intent page = started(WebViewActivity.class);
        assertEquals(com.zenlanix.zenlanix.client.ApiHost.getUrlH5() + "uziNewsdetail.do?chid=177&userId=" + User.getUserId() + "&qq=app",
                page.getStringExtra("url"));

        // Seven spins that each stop 51 degrees on leave the wheel at 357 degrees: the last slice.
        Field degree = LotteryWheelActivity.class.getDeclaredField("startDegree");
        // startDegree and animationListener are private, so reflection sets the angle and then
        // calls the end-of-spin callback directly instead of waiting for the animation to run.
        degree.setAccessible(true);
        // The value written is 2520 + 357 = 2877, and the callback is expected to map it to the
        // last prize named in the toast list.
        degree.setInt(wheel, 7 * 360 + 7 * 51);
        Field spinEnd = LotteryWheelActivity.class.getDeclaredField("animationListener");
        spinEnd.setAccessible(true);
        ((Animation.AnimationListener) spinEnd.get(wheel)).onAnimationEnd(wheel.findViewById(R.id.main_wheel).getAnimation());
        assertToast("蜘蛛网电影30元券");

        // Finishing the wheel must stop every Timer thread the screen started; otherwise the count
        // stays above the baseline and the wait fails.
        wheel.finish();
        waitUntil("lights stopped with the screen", () -> timerThreads() == lightTimers);
    }

    @Test
    public void friendRegisteredWithTheInviteCodeShowsOnTheInviteScreen() {
        String phone = "13200000052";
        State.User inviter = newUser(phone);
        State.User friend = newUser("13200000053");
        // Both fields are set under the State lock, so requests served while the app starts see
        // the invite link and add time together.
        synchronized (state()) {
            friend.inviterId = inviter.id;
            friend.userAddtime = State.now();
        }
        MainActivity main = startAppLoggedIn(phone, "abc123");
        showTab(main, 3);
        click(main, R.id.asset_user_center);
        UserCenterActivity centre = follow(UserCenterActivity.class);
        // The user centre must count the one linked friend before the invite screen is opened.
        waitUntil("centre", () -> "已邀请1人".equals(text(centre, R.id.invitation_friend_tv)));
        click(centre, R.id.invitation_friend_layout);
        InviteFriendListActivity invite = follow(InviteFriendListActivity.class);
        waitUntil("count", () -> "1人".equals(text(invite, R.id.invite_friend_count)));
        RecyclerView friends = (RecyclerView) invite.findViewById(R.id.invite_recycler);
        waitUntil("friend row", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 1);
        // "3200000053".substring(7) is "053", so the check is that the list shows the last three
        // digits of the friend's phone number.
        assertTrue(shows(friends, "3200000053".substring(7)));
    }

    private long timerThreads() {
        // java.util.Timer names its unnamed threads "Timer-" plus a serial number, so this counts
        // those threads across the whole JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
    }

    /**
     * The page's fragment is fetched with instantiateItem both in the wait and on return; the wait
     * requires the page to be current and its fragment's view to be built, otherwise getView()
     * would be null and findViewById would throw.
     */
    private RecyclerView couponList(WelfareActivity welfare, int index) {
        ViewPager pager = (ViewPager) welfare.findViewById(R.id.coupon_vp);
        waitUntil("coupon page " + index, () -> pager.getCurrentItem() == index
                && ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index)).getView() != null);
        return (RecyclerView) ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index)).getView()
                .findViewById(R.id.coupon_recycler);
    }
}
