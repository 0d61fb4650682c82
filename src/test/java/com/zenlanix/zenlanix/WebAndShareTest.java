package com.zenlanix.zenlanix;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.mvp.ui.InvestmentDetailsActivity;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.mvp.ui.RechargeActivity;
import com.zenlanix.zenlanix.mvp.ui.ShareActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.mvp.ui.WelfareActivity;
import com.zenlanix.zenlanix.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.Random;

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
        // The user's phone number rides on the banner's link: a link L loads as L +
        // "?&qq=app&userId=13900000002".
        assertEquals(banner.external_link_title + "?&qq=app&userId=13900000002", shadowOf(webView(page)).getLastLoadedUrl());

        // A tapped link keeps the account for the app's own pages and gives none to another site.
        WebView view = webView(page);
        // Links the page itself follows go through the same WebViewClient, so the account rule is
        // checked on them too.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://other.example/news.html");
        // A host other than the backend gets only "?" appended, with no account values.
        assertEquals("https://other.example/news.html?", shadowOf(view).getLastLoadedUrl());
        // A backend URL gets the same "&qq=app&userId=" suffix as the banner.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, backend.url() + "web/news.do");
        assertEquals(backend.url() + "web/news.do?&qq=app&userId=13900000002", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void bridgeCallsOpenTheirScreens() throws Exception {
        startApp();
        WebViewActivity page = launch(WebViewActivity.class, new Intent()
                .putExtra("title", "活动").putExtra("url", backend.url() + "web2/activity/start.do"));
        // The page's bridge methods are reached by reflection on the object registered under
        // "native", with the argument types as they are declared.
        Object bridge = shadowOf(webView(page)).getJavascriptInterface("native");
        call(bridge, "nativeToLogin");
        started(LoginActivity.class);
        call(bridge, "nativeToBbin");
        assertTrue(started(InvestmentDetailsActivity.class).getBooleanExtra("is_bbin", false));
        bridge.getClass().getMethod("nativeRedCardTicket", int.class).invoke(bridge, 3);
        // The bridge's argument 3 is expected to open the welfare pager at TYPE 2.
        assertEquals(2, started(WelfareActivity.class).getIntExtra(WelfareActivity.TYPE, -1));
        bridge.getClass().getMethod("nativeToHomeNew", int.class).invoke(bridge, 2);
        started(MainActivity.class);
        // The test expects nativeToHomeNew to leave this static MainActivity flag set.
        assertTrue(MainActivity.NEED_GOTO_PAGE_TWO);
        bridge.getClass().getMethod("nativeToPage", String.class).invoke(bridge, "fky://recharge?type_1=1");
        // An fky link is started as ACTION_VIEW, so the test matches on the action and lets
        // resolve() find the screen it maps to.
        Intent link = started("fky link", intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
        assertEquals(RechargeActivity.class.getName(), resolve(link));
        Method details = bridge.getClass().getMethod("nativeToInvestmentDetails", String.class, double.class);
        details.invoke(bridge, " ", 0.35);
        // With a blank eid the call must start nothing, and the page stays open.
        assertFalse("a blank eid opens nothing", page.isFinishing());
        details.invoke(bridge, "P1002", 0.35);
        Intent product = started(InvestmentDetailsActivity.class);
        assertEquals("P1002", product.getStringExtra("eid"));
        assertEquals(0.35, product.getDoubleExtra("percent", 0), 0);
    }

    @Test
    public void fkyLinkOfABannerOpensTheProductItNames() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(state().banners.get(1).external_link_title));
        assertEquals(InvestmentDetailsActivity.class.getName(), resolve(link));
        startApp();
        InvestmentDetailsActivity detail = launch(InvestmentDetailsActivity.class, link);
        // Product details load asynchronously, so the test waits for the term text before it
        // compares the share figures with P1002.
        waitUntil("product", () -> "90天".equals(text(detail, R.id.repayment_date)));
        assertSoldShare(detail, state().product("P1002"));
        assertEquals(WelfareActivity.class.getName(), resolve(new Intent(Intent.ACTION_VIEW, Uri.parse("fky://welfare?type=2"))));

        // A link whose number is not one opens the screen as it would without it.
        WelfareActivity welfare = launch(WelfareActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("fky://welfare?type=two")));
        assertEquals(0, ((ViewPager) welfare.findViewById(R.id.coupon_vp)).getCurrentItem());
        for (String other : new String[] {"recharge?type=two", "password?type=two", "usercenter?type=two", "investment/detail?eid=P1002&percent=x"}) {
            Intent otherLink = new Intent(Intent.ACTION_VIEW, Uri.parse("fky://" + other));
            // Each malformed link is launched on the screen it resolves to, and that screen must
            // not finish itself.
            assertFalse(other, launch(Class.forName(resolve(otherLink)).asSubclass(android.app.Activity.class), otherLink).isFinishing());
        }
    }

    @Test
    public void shareReachesWeChatAndComesBackThroughTheEntryActivity() {
        MainActivity main = startAppLoggedIn("13900000002", "abc123");
        showTab(main, 0);
        WebViewActivity page = openFirstBanner(main);
        assertEquals(View.VISIBLE, page.findViewById(R.id.function).getVisibility());
        // The request index is taken before the click, because SENT may already hold requests from
        // earlier tests.
        int before = WXAPIFactory.SENT.size();
        click(page, R.id.function);
        ShareActivity share = follow(ShareActivity.class);
        click(share, R.id.share_wx_friend_btn);
        // WXAPIFactory's sendReq answers with ERR_OK by starting WXEntryActivity, which is
        // expected to toast and finish.
        WXEntryActivity entry = follow(WXEntryActivity.class);
        waitForToast("分享成功");
        assertTrue(entry.isFinishing());
        SendMessageToWX.Req sent = WXAPIFactory.SENT.get(before);
        State.Banner banner = state().banners.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent.scene);
        assertEquals(banner.title, sent.message.title);
        // The shared URL is the backend URL plus the banner's webpageUrl plus "?".
        assertEquals(backend.url() + banner.webpageUrl + "?", ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        assertTrue(sent.message.thumbData.length > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoGoesToWeChatAsAThumbnailWithinItsLimit() throws Exception {
        // A 640x480 gradient with random grain, seeded 1 so every run builds the same image, gives
        // a JPEG big enough to need shrinking.
        int width = 640, height = 480;
        int[] pixels = new int[width * height];
        Random grain = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            int noise = grain.nextInt(16) - 8;
            // Noise can push a channel below 0, so red and green are clamped. For example, at i =
            // 641 (x = 1, y = 1) red is 1*255/640 = 0 plus the noise.
            pixels[i] = Color.rgb(Math.max(0, i % width * 255 / width + noise), Math.max(0, i / width * 255 / height + noise), 128 + noise);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        HttpServer photos = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        photos.createContext("/photo.jpg", exchange -> {
            exchange.sendResponseHeaders(200, jpeg.size());
            exchange.getResponseBody().write(jpeg.toByteArray());
            exchange.close();
        });
        photos.start();
        try {
            startApp();
            HomeBannerBean bean = new HomeBannerBean();
            bean.setTitle("活动");
            bean.setWebpageUrl(backend.url() + "web2/activity/start.do");
            bean.setImgUrl("http://127.0.0.1:" + photos.getAddress().getPort() + "/photo.jpg");
            ShareActivity share = launch(ShareActivity.class, new Intent().putExtra(ShareActivity.WX_SHARE, bean));
            int before = WXAPIFactory.SENT.size();
            click(share, R.id.share_circle_friends_btn);
            follow(WXEntryActivity.class);
            byte[] thumb = WXAPIFactory.SENT.get(before).message.thumbData;
            // The thumbnail must be non-empty and within IMAGE_SIZE. sendReq also refuses any
            // thumbnail over 32 * 1024 bytes.
            assertTrue(thumb.length + " bytes", thumb.length > 0 && thumb.length <= ShareActivity.IMAGE_SIZE);
        } finally {
            // The server is stopped in finally so that a failing assertion does not leave it
            // running.
            photos.stop(0);
        }
    }

    @Test
    public void shareWithoutABeanSaysSo() {
        startApp();
        // No WX_SHARE extra is passed, so the screen has nothing to share.
        launch(ShareActivity.class, new Intent());
        assertToast("未传分享参数");
    }

    private WebView webView(WebViewActivity page) {
        return (WebView) page.findViewById(R.id.web_view);
    }

    private void call(Object bridge, String method) throws Exception {
        // Only public no-argument methods are found here. Methods that take arguments are looked
        // up at the call site.
        Method m = bridge.getClass().getMethod(method);
        m.invoke(bridge);
    }

    private String resolve(Intent link) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // Returns null when no activity in the manifest handles the intent.
        return info == null ? null : info.activityInfo.name;
    }
}
