/*
 * Tests the lower layers without screens: LoginPresenter passing server answers to a LoginView,
 * NetWorkClient following ApiHost and keeping the session cookie, BasePresenter's subscription
 * bookkeeping, and ACache expiry. The anonymous view stores onException and loadFailure results in
 * two fields that the login tests wait on, while both success callbacks do nothing. JUnit creates
 * a new test instance for each test, so both fields start null every time.
 */
package com.zenlanix.zenlanix;

import android.content.Context;

import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.BaseResultData;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.mvp.model.BaseModel;
import com.zenlanix.zenlanix.mvp.presenter.BasePresenter;
import com.zenlanix.zenlanix.mvp.presenter.LoginPresenter;
import com.zenlanix.zenlanix.mvp.view.LoginView;
import com.zenlanix.zenlanix.utils.ACache;
import com.zenlanix.zenlanix.utils.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The core layer: presenter base, the network client and the disk cache. */
public class CoreTest extends AppTestBase {

    /**
     * Written from whichever thread delivers the answer; the login tests wait until one of them is
     * set.
     */
    private BaseResultData exception;
    private Throwable failure;

    private final LoginView view = new LoginView() {
        @Override
        public void loginSuccess(LoginData loginData) {
        }

        @Override
        public void loginFail(String msg) {
        }

        @Override
        public void onException(BaseResultData resultData) {
            exception = resultData;
        }

        @Override
        public void loadFailure(Throwable loadThrowable) {
            failure = loadThrowable;
        }
    };

    @Test
    public void loginOfUnknownAccountReachesTheViewAsUserMissing() {
        Context context = RuntimeEnvironment.getApplication();
        new LoginPresenter(view, context).login("13811112222", "abc123");
        // Waiting on either field lets a transport failure end the wait too; the null check then
        // shows that the answer came from the server as code 400.
        waitUntil("login answer", () -> exception != null || failure != null);
        assertNull(failure);
        assertEquals("400", exception.getCode());
        assertEquals("该用户不存在", exception.getMsg());
    }

    @Test
    public void wrongPasswordIsRefusedAfterTheServerDecryptsIt() {
        new LoginPresenter(view, RuntimeEnvironment.getApplication()).login("13800000001", "wrong1");
        waitUntil("login answer", () -> exception != null);
        // A wrong password comes back as server code "0003", not as a load failure.
        assertEquals("0003", exception.getCode());
    }

    @Test
    public void clientFollowsApiHostAndKeepsTheSessionCookie() {
        // Nothing is expected to answer on port 1, so the call errors; materialize turns the error
        // into a notification, so first() returns it instead of throwing.
        ApiHost.setURL("http://127.0.0.1:1/");
        assertTrue(NetWorkClient.getApiService().getNews("1.1").materialize().toBlocking().first().isOnError());
        // Pointing the host back at the backend must take effect on the next call without
        // rebuilding anything.
        ApiHost.setURL(backend.url());
        assertEquals("200", NetWorkClient.getApiService().getNews("1.1").toBlocking().first().getCode());
        String cookie = User.getCookie();
        assertTrue(cookie.startsWith("JSESSIONID="));
        // The cookie must be kept both in User and in the disk cache under "cookie_info".
        assertEquals(cookie, ACache.get().getAsString("cookie_info"));
        // A second call must leave the cookie unchanged, since the server keeps the same session.
        NetWorkClient.getApiService().getNews("1.1").toBlocking().first();
        assertEquals("the server keeps the session it gave", cookie, User.getCookie());
    }

    @Test
    public void replacedSubscriptionIsCancelledAndReleaseCancelsTheRest() {
        // Built with null view and model, since only the subscription methods are used.
        BasePresenter<Object, BaseModel> presenter = new BasePresenter<Object, BaseModel>(null, null) {
        };
        Subscription first = Subscriptions.empty();
        Subscription second = Subscriptions.empty();
        Subscription kept = Subscriptions.empty();
        presenter.repSubscription(first);
        presenter.addSubscription(kept);
        // first is cancelled by a later repSubscription call, whether the null one or second;
        // kept, added with addSubscription, survives replacement and is cancelled only by release.
        presenter.repSubscription(null);
        presenter.repSubscription(second);
        assertTrue(first.isUnsubscribed());
        assertFalse(kept.isUnsubscribed());
        presenter.release();
        assertTrue(second.isUnsubscribed());
        assertTrue(kept.isUnsubscribed());
    }

    @Test
    public void cacheEntriesExpireAfterTheirTime() throws Exception {
        ACache cache = ACache.get();
        // "short" lives 1 second and "kept" has no lifetime; sleeping 1100 ms passes the first but
        // not the second.
        cache.put("short", "value", 1);
        cache.put("kept", "value");
        assertEquals("value", cache.getAsString("short"));
        Thread.sleep(1100);
        assertNull(cache.getAsString("short"));
        assertEquals("value", cache.getAsString("kept"));
        // remove returns true for a key that is present, and the value is gone afterwards.
        assertTrue(cache.remove("kept"));
        assertNotEquals("value", cache.getAsString("kept"));
    }
}
