package com.zenlanix.zenlanix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zenlanix.backend.Backend;
import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.mvp.ui.LoadingActivity;
import com.zenlanix.zenlanix.mvp.ui.LoadingPageActivity;
import com.zenlanix.zenlanix.mvp.ui.LoginActivity;
import com.zenlanix.zenlanix.mvp.ui.WebViewActivity;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;
import com.zenlanix.zenlanix.widget.autoscrollviewpager.AutoScrollViewPager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against one backend stand-in per test run, started in-process on
 * 127.0.0.1 and set in ApiHost as the app's server. Helpers drive the app the way Android and a
 * user do: start activities from the intents the app fires, click views, wait for answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static Backend backend;

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<ActivityController<? extends Activity>>();

    private final Map<Activity, Activity> callers = new HashMap<Activity, Activity>();

    /** Started intents that a test skipped while looking for another one. */
    private final List<Intent> skipped = new ArrayList<Intent>();

    @Before
    public void pointAppAtBackend() {
        if (backend == null) {
            backend = Backend.start();
        }
        ApiHost.setURL(backend.url());
        ApiHost.setUrlOther(backend.url());
        // The app keeps these in statics, which outlive one test in the same class loader.
        MainActivity.exiting = false;
        MainActivity.NEED_GOTO_PAGE_ONE = false;
        MainActivity.NEED_GOTO_PAGE_TWO = false;
        MainActivity.NEED_GOTO_PAGE_THREE = false;
        MainActivity.NEED_GOTO_PAGE_MY_ASSET = false;
        MainActivity.currentPage = 0;
        VersionInfoUtil.serviceVersionCode = 0;
        VersionInfoUtil.updateFag = null;
        LoginActivity.displayLoginActivity = false;
    }

    protected State state() {
        return backend.state();
    }

    /** A user the stand-in knows, set up as its admin would; password abc123. */
    protected State.User newUser(String phone) {
        synchronized (state()) {
            State.User user = new State.User();
            user.id = state().nextId();
            user.userAccount = phone;
            user.userPhone = phone;
            user.password = "abc123";
            user.userCode = "T" + user.id;
            state().users.add(user);
            return user;
        }
    }

    /** Runs the main looper until the condition holds, for at most 15 s of real time. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // The app's own clock moves on with the wait, so its delayed tasks and timers run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Runs the main looper, then tears down the activities that finished, as Android does, and
     * hands a finished activity's result to the activity that started it for one.
     */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<? extends Activity> controller : new ArrayList<ActivityController<? extends Activity>>(controllers)) {
            Activity finished = controller.get();
            if (finished.isFinishing()) {
                controllers.remove(controller);
                controller.pause().stop().destroy();
                Activity caller = callers.remove(finished);
                if (caller != null) {
                    shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
    }

    /** Like follow, for an activity that the caller started for a result. */
    protected <T extends Activity> T followForResult(Activity caller, Class<T> cls) {
        T started = follow(cls);
        callers.put(started, caller);
        return started;
    }

    /** Waits for the app to start an activity of that class and starts it as Android would. */
    protected <T extends Activity> T follow(final Class<T> cls) {
        return launch(cls, started(cls));
    }

    /** The next intent the app fired for that activity class; earlier ones for others are kept. */
    protected Intent started(final Class<?> cls) {
        return started(cls.getSimpleName(), new Predicate<Intent>() {
            @Override
            public boolean test(Intent intent) {
                return intent.getComponent() != null && cls.getName().equals(intent.getComponent().getClassName());
            }
        });
    }

    /** The next started intent that matches, such as an implicit ACTION_VIEW. */
    protected Intent started(String what, final Predicate<Intent> matches) {
        final Intent[] found = new Intent[1];
        waitUntil("start of " + what, new BooleanSupplier() {
            @Override
            public boolean getAsBoolean() {
                Intent next;
                while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                    if (matches.test(next)) {
                        found[0] = next;
                        return true;
                    }
                    skipped.add(next);
                }
                return false;
            }
        });
        return found[0];
    }

    /** Started intents that were not followed, oldest first, and the ones still queued. */
    protected List<Intent> otherStarts() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            skipped.add(next);
        }
        return skipped;
    }

    /** App start as Android does it, through the first-run guide when it has not been seen. */
    protected MainActivity startApp() {
        LoadingActivity loading = launch(LoadingActivity.class, new Intent(Intent.ACTION_MAIN));
        if (!new PropertiesUtil(loading).getBoolean("welcome_guide_data", false)) {
            follow(LoadingPageActivity.class).findViewById(R.id.guide_start_btn).performClick();
        }
        return follow(MainActivity.class);
    }

    /** Starts the app and logs in through the asset tab, which asks for a login first. */
    protected MainActivity startAppLoggedIn(String phone, String password) {
        MainActivity main = startApp();
        showTab(main, 3);
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.et_username, phone);
        type(login, R.id.et_pwd, password);
        click(login, R.id.bt_login);
        waitUntil("login", () -> login.isFinishing());
        return main;
    }

    /** Taps a bottom tab of the main window; the tab's fragment comes in on the main looper. */
    protected void showTab(MainActivity main, int index) {
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(index);
        idle();
    }

    /** Lays a list out as its screen would and returns the row that shows the text. */
    protected View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the view or one of its children shows text containing the given one. */
    protected boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the home tab's first banner and opens the page it names, as Android would. */
    protected WebViewActivity openFirstBanner(MainActivity main) {
        AutoScrollViewPager banners = (AutoScrollViewPager) main.findViewById(R.id.sale_promotion_auto_scrollview);
        waitUntil("banners", () -> banners.getAdapter().getCount() > 0 && banners.getChildCount() > 0);
        banners.setCurrentItem(0);
        idle();
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) {
                banners.getChildAt(i).performClick();
            }
        }
        Intent opened = started(WebViewActivity.class);
        assertTrue(opened.getBooleanExtra("is_banner", false));
        assertEquals(state().banners.get(0).title, ((HomeBannerBean) opened.getSerializableExtra("data")).getTitle());
        return launch(WebViewActivity.class, opened);
    }

    /** The product detail shows the share the stand-in has sold, in whole percent. */
    protected void assertSoldShare(Activity detail, State.Product product) {
        double sold = product.proSum.doubleValue() * 100 / product.proAmount.doubleValue();
        String shown = text(detail, R.id.buy_rate);
        assertTrue(shown, shown.startsWith("已售") && Math.abs(Double.parseDouble(shown.substring(2, shown.length() - 1)) - sold) < 1);
    }

    /** The code of the captcha image the screen shows, read as its user would. */
    protected String captchaShownOn(Activity screen) {
        ImageView image = (ImageView) screen.findViewById(R.id.iv_image_code);
        waitUntil("captcha image", () -> image.getDrawable() != null && backend.lastCaptcha() != null);
        return backend.lastCaptcha();
    }

    /** Fills a password form (login or trade) from the captcha and the SMS the phone got, and saves it. */
    protected void smsAndSave(Activity form, String phone, String purpose, String password) {
        type(form, R.id.et_3, captchaShownOn(form));
        click(form, R.id.bt_send_verifycode);
        waitForToast("短信发送成功，请注意查收");
        assertNull("nothing else sent", backend.lastSmsCode(phone, "findPassword"));
        type(form, R.id.et_4, backend.lastSmsCode(phone, purpose));
        type(form, R.id.et_2, password);
        click(form, R.id.ok_btn);
        waitUntil("saved", () -> form.isFinishing());
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.performClick()) {
            fail("nothing handles a click on " + activity.getResources().getResourceEntryName(id));
        }
        idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void waitForToast(final String expected) {
        waitUntil("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void assertToast(String expected) {
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
