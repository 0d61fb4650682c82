package com.zenlanix.zenlanix;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.mvp.ui.InvestmentDetailsActivity;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.mvp.ui.RechargeActivity;
import com.zenlanix.zenlanix.mvp.ui.ShareActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.mvp.ui.WelfareActivity;
import com.zenlanix.zenlanix.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages and their bridge, fky:// links, sharing to WeChat (J10, J24, J47–J49). */
public class WebAndShareTest extends AppTestBase {

    @Test
    public void bannerPageOpensWithTheUsersIdAdded() {
        MainActivity main = startAppLoggedIn("13900000002", "abc123");
        showTab(main, 0);
        WebViewActivity page = openFirstBanner(main);
        State.Banner banner = state().banners.get(0);
        assertEquals(banner.external_link_title + "?&qq=app&userId=13900000002", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void bridgeCallsOpenTheirScreens() throws Exception {
        startApp();
        WebViewActivity page = launch(WebViewActivity.class, new Intent()
                .putExtra("title", "活动").putExtra("url", backend.url() + "web2/activity/start.do"));
        Object bridge = shadowOf(webView(page)).getJavascriptInterface("native");
        call(bridge, "nativeToLogin");
        started(LoginActivity.class);
        call(bridge, "nativeToBbin");
        assertTrue(started(InvestmentDetailsActivity.class).getBooleanExtra("is_bbin", false));
        bridge.getClass().getMethod("nativeRedCardTicket", int.class).invoke(bridge, 3);
        assertEquals(2, started(WelfareActivity.class).getIntExtra(WelfareActivity.TYPE, -1));
        bridge.getClass().getMethod("nativeToHomeNew", int.class).invoke(bridge, 2);
        started(MainActivity.class);
        assertTrue(MainActivity.NEED_GOTO_PAGE_TWO);
        bridge.getClass().getMethod("nativeToPage", String.class).invoke(bridge, "fky://recharge?type_1=1");
        Intent link = started("fky link", intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals(RechargeActivity.class.getName(), resolve(link));
        Method details = bridge.getClass().getMethod("nativeToInvestmentDetails", String.class, double.class);
        details.invoke(bridge, " ", 0.35);
        assertFalse("a blank eid opens nothing", page.isFinishing());
        details.invoke(bridge, "P1002", 0.35);
        Intent product = started(InvestmentDetailsActivity.class);
        assertEquals("P1002", product.getStringExtra("eid"));
        assertEquals(0.35, product.getDoubleExtra("percent", 0), 0);
    }

    @Test
    public void fkyLinkOfABannerOpensTheProductItNames() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(state().banners.get(1).external_link_title));
        assertEquals(InvestmentDetailsActivity.class.getName(), resolve(link));
        startApp();
        InvestmentDetailsActivity detail = launch(InvestmentDetailsActivity.class, link);
        waitUntil("product", () -> "90天".equals(text(detail, R.id.repayment_date)));
        assertSoldShare(detail, state().product("P1002"));
        assertEquals(WelfareActivity.class.getName(), resolve(new Intent(Intent.ACTION_VIEW, Uri.parse("fky://welfare?type=2"))));
    }

    @Test
    public void shareReachesWeChatAndComesBackThroughTheEntryActivity() {
        MainActivity main = startAppLoggedIn("13900000002", "abc123");
        showTab(main, 0);
        WebViewActivity page = openFirstBanner(main);
        assertEquals(View.VISIBLE, page.findViewById(R.id.function).getVisibility());
        int before = WXAPIFactory.SENT.size();
        click(page, R.id.function);
        ShareActivity share = follow(ShareActivity.class);
        click(share, R.id.share_wx_friend_btn);
        WXEntryActivity entry = follow(WXEntryActivity.class);
        waitForToast("分享成功");
        assertTrue(entry.isFinishing());
        SendMessageToWX.Req sent = WXAPIFactory.SENT.get(before);
        State.Banner banner = state().banners.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertEquals(banner.title, sent.message.title);
        assertEquals(backend.url() + banner.webpageUrl + "?", ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        assertTrue(sent.message.thumbData.length > 0);
    }

    @Test
    public void shareWithoutABeanSaysSo() {
        startApp();
        launch(ShareActivity.class, new Intent());
        assertToast("未传分享参数");
    }

    private WebView webView(WebViewActivity page) {
        return (WebView) page.findViewById(R.id.web_view);
    }

    private void call(Object bridge, String method) throws Exception {
        Method m = bridge.getClass().getMethod(method);
        m.invoke(bridge);
    }

    private String resolve(Intent link) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        return info == null ? null : info.activityInfo.name;
    }
}
