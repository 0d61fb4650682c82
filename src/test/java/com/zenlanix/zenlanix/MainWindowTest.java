/*
 * Covers app start and the main window: the guide shown only on first start, cached start and
 * pop-up ads, the version check with its APK download, the debug server picker and the four tabs.
 * Ads and version data come from RequestVersionService, which the tests drive by hand:
 * runStartedService takes the next started-service intent, checks its class and calls
 * onStartCommand. cacheAdsAndRestart runs that service, waits for the ad images on disk, reruns
 * the application's onCreate and clears the recorded starts. Tests that change the server version
 * or the debug flag put them back in finally blocks.
 */
package com.zenlanix.zenlanix;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.download.service.DownloadService;
import com.zenlanix.zenlanix.mvp.ui.InvestmentDetailsActivity;
import com.zenlanix.zenlanix.mvp.ui.LoadingADActivity;
import com.zenlanix.zenlanix.mvp.ui.LoadingActivity;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.mvp.ui.RechargeActivity;
import com.zenlanix.zenlanix.mvp.ui.UpdateDialogActivity;
import com.zenlanix.zenlanix.mvp.ui.UserCenterActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.service.RequestVersionService;
import com.zenlanix.zenlanix.utils.Config;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.User;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;
import com.zenlanix.zenlanix.widget.autoscrollviewpager.AutoScrollViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start, guide, the four tabs, the ads and the version check (J01–J08, J23, J25, J35, J46). */
public class MainWindowTest extends AppTestBase {

    @Test
    public void firstStartShowsTheGuideOnceThenTheHomeTab() {
        MainActivity main = startApp();
        State.Product first = state().products.get(0);
        // The first home row must show the first product in State.
        waitUntil("home products", () -> productRows(main) > 0);
        assertEquals(first.proName, ((TextView) productList(main).getChildAt(0).findViewById(R.id.pro_name)).getText().toString());
        AutoScrollViewPager banner = (AutoScrollViewPager) main.findViewById(R.id.sale_promotion_auto_scrollview);
        assertTrue("banners from the stand-in", banner.getAdapter().getCount() > 0);

        // A second launch must go to the main window with no guide started among the recorded
        // starts.
        launch(LoadingActivity.class, new Intent(Intent.ACTION_MAIN));
        follow(MainActivity.class);
        for (Intent other : otherStarts()) {
            assertFalse("guide shown again", other.getComponent().getClassName().endsWith("LoadingPageActivity"));
        }
    }

    @Test
    public void cachedStartAdShowsBeforeMainAndOpensItsPage() {
        cacheAdsAndRestart();
        launch(LoadingActivity.class, new Intent(Intent.ACTION_MAIN));
        LoadingADActivity ad = follow(LoadingADActivity.class);
        click(ad, R.id.ad_layout);
        Intent page = started(WebViewActivity.class);
        // The ad's URL extra comes from external_link_title of the first start ad, and clicking
        // the ad finishes the ad screen.
        assertEquals(state().appStart.get(0).external_link_title, page.getStringExtra("url"));
        assertTrue(ad.isFinishing());

        // On a later launch, skipping the ad goes straight to the main window.
        launch(LoadingActivity.class, new Intent(Intent.ACTION_MAIN));
        click(follow(LoadingADActivity.class), R.id.skip_btn);
        started(MainActivity.class);
    }

    @Test
    public void cachedDialogAdPopsUpOnTheMainWindow() {
        cacheAdsAndRestart();
        MainActivity main = launch(MainActivity.class, new Intent());
        Dialog dialog = null;
        // Several dialogs may be shown; the last one holding an ad image is kept.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.ad_img) != null) {
                dialog = shown;
            }
        }
        assertNotNull("home pop-up ad", dialog);
        dialog.findViewById(R.id.ad_img).performClick();
        Intent page = started(WebViewActivity.class);
        assertEquals(state().appDialogs.get(0).external_link_title, page.getStringExtra("url"));
        // Clicking the ad dismisses the dialog while the main window stays open.
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void newerVersionPromptsAndDownloadsTheApk() throws Exception {
        synchronized (state()) {
            // One above the build's code makes the server version newer; finally restores it so
            // later tests see no update.
            state().version.versionCode = BuildConfig.VERSION_CODE + 1;
        }
        try {
            startApp();
            runStartedService(RequestVersionService.class);
            UpdateDialogActivity dialog = follow(UpdateDialogActivity.class);
            assertTrue(text(dialog, R.id.message_tv).contains("优化购买流程"));
            click(dialog, R.id.confirm_btn);
            Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Confirming starts the download service with down_url set to the backend URL plus
            // versionUrl.
            assertEquals(backend.url() + state().version.versionUrl, download.getStringExtra("down_url"));
            // The download runs in a service built directly, and must end by starting an install
            // view intent for a non-empty APK file.
            Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
            Intent install = started("installer", intent -> Intent.ACTION_VIEW.equals(intent.getAction()));
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(new File(install.getData().getPath()).length() > 0);
        } finally {
            synchronized (state()) {
                state().version.versionCode = BuildConfig.VERSION_CODE;
            }
        }
    }

    @Test
    public void sameVersionDoesNotPrompt() {
        startApp();
        RequestVersionService service = runStartedService(RequestVersionService.class);
        // The cached ad list shows the service has finished, so the following checks are not made
        // too early; serviceVersionCode must stay 0 and no update dialog may be started.
        waitUntil("ad list cached", () -> com.zenlanix.zenlanix.utils.ACache.get().getAsObject("loading_ad_data") != null);
        assertEquals(0, VersionInfoUtil.serviceVersionCode);
        for (Intent other : otherStarts()) {
            assertFalse(other.getComponent().getClassName().endsWith("UpdateDialogActivity"));
        }
        assertNotNull(service);
    }

    @Test
    public void debugServerPickerMovesTheApiHost() {
        // With the guide flag set and DEBUG_MODE on, LoadingActivity shows the server picker
        // instead of the guide.
        new PropertiesUtil(RuntimeEnvironment.getApplication()).setBoolean("welcome_guide_data", true);
        Config.DEBUG_MODE = true;
        try {
            // Starting from a different host makes the assertions show that the picker changed
            // both URLs.
            ApiHost.setURL("https://www.finance-app.example/");
            LoadingActivity loading = launch(LoadingActivity.class, new Intent(Intent.ACTION_MAIN));
            type(loading, R.id.environment_ip, backend.url());
            click(loading, R.id.environment_ok);
            assertEquals(backend.url(), ApiHost.getURL());
            assertEquals(backend.url(), ApiHost.getUrlOther());
            follow(MainActivity.class);
        } finally {
            Config.DEBUG_MODE = false;
        }
    }

    @Test
    public void tabsShowTheirTitlesAndProductsOpenTheirDetail() {
        MainActivity main = startApp();
        TabHost tabs = (TabHost) main.findViewById(R.id.tabhost);
        // Tab 1 must show its title and products, and its second row must open the detail.
        tabs.setCurrentTab(1);
        waitUntil("finance products", () -> productRows(main) > 0);
        assertEquals("理财", text(main, R.id.main_title_name));
        productList(main).getChildAt(1).performClick();
        Intent detail = started(InvestmentDetailsActivity.class);
        State.Product product = state().products.get(1);
        assertEquals(product.eid, detail.getStringExtra(InvestmentDetailsActivity.EID));
        // PERCENT is proSum / proAmount as a double, for example 300000 of 1000000 giving 0.3,
        // compared within 0.0001.
        assertEquals(product.proSum.doubleValue() / product.proAmount.doubleValue(),
                detail.getDoubleExtra(InvestmentDetailsActivity.PERCENT, -1), 0.0001);

        // Tab 2 lists news; a row opens a web page under the H5 host with the news title.
        tabs.setCurrentTab(2);
        waitUntil("news", () -> ((LinearLayout) main.findViewById(R.id.news_layout)).getChildCount() > 0);
        assertEquals("发现", text(main, R.id.main_title_name));
        State.News news = state().news.get(0);
        ((LinearLayout) main.findViewById(R.id.news_layout)).getChildAt(0).performClick();
        Intent page = started(WebViewActivity.class);
        assertEquals(news.content_title, page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").startsWith(ApiHost.getUrlH5()));
    }

    @Test
    public void assetTabAsksForLoginThenShowsTheAccount() {
        MainActivity main = startApp();
        TabHost tabs = (TabHost) main.findViewById(R.id.tabhost);
        // Logged out, the asset tab starts login and the tab host falls back to tab 0.
        tabs.setCurrentTab(3);
        started(LoginActivity.class);
        assertEquals("stays on the previous tab", 0, tabs.getCurrentTab());

        main = startAppLoggedIn("13900000002", "abc123");
        tabs = (TabHost) main.findViewById(R.id.tabhost);
        tabs.setCurrentTab(3);
        State.User user = state().user("13900000002");
        // main is reassigned above, so the lambda needs this effectively final copy.
        MainActivity shown = main;
        // The figure is the BigDecimal's toString followed by the unit suffix, so the scale must
        // match as stored.
        waitUntil("asset figures", () -> text(shown, R.id.asset_available).equals(user.availableMoney + "元"));
        click(main, R.id.asset_withdraw);
        // The withdraw button opens RechargeActivity with TYPE 1; the default 0 would show the
        // extra was missing.
        assertEquals(1, started(RechargeActivity.class).getIntExtra(RechargeActivity.TYPE, 0));
        click(main, R.id.asset_user_center);
        started(UserCenterActivity.class);
    }

    /** What MyApplication does at a new process: the service's cached ads are read back. */
    private void cacheAdsAndRestart() {
        startApp();
        runStartedService(RequestVersionService.class);
        waitUntil("ad images", () -> ImageUtil.isExistsFile(state().appStart.get(0).img)
                && ImageUtil.isExistsFile(state().appDialogs.get(0).img));
        // Rerunning onCreate stands for a new process, which reads the cached ads back into User.
        RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(User.getLoadingAdData());
        // Clears the recorded starts so later checks see only what happens after this setup.
        otherStarts().clear();
    }

    private <T extends Service> T runStartedService(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T service = Robolectric.buildService(cls, intent).create().get();
        // Called directly with flags 0 and startId 1, so the service's work starts at once.
        service.onStartCommand(intent, 0, 1);
        return service;
    }

    private LinearLayout productList(MainActivity main) {
        // The current tab's fragment is found by its tag, which is that tab's title from
        // main_tab_title.
        return (LinearLayout) main.getSupportFragmentManager().findFragmentByTag(
                main.getResources().getStringArray(R.array.main_tab_title)[((TabHost) main.findViewById(R.id.tabhost)).getCurrentTab()])
                .getView().findViewById(R.id.product_layout);
    }

    private int productRows(MainActivity main) {
        return productList(main).getChildCount();
    }
}
