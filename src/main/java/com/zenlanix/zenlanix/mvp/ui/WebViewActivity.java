/*
 * Shows a web page in a WebView. initIntent reads a title, URL, banner flag and banner bean from
 * the launching Intent, and loadData then loads the URL after getUrl has added the query
 * parameters. Clicked links go through a WebViewClient that rewrites them the same way and hands
 * tel: links to the system. onPageFinished hides the progress indicator and fills in an empty
 * title from the page. Login and logout events reload the original URL with the account added or
 * stripped. Page scripts reach app screens through JavaScriptInterface, and back navigation goes
 * through backFun, which finishes this screen.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;


import rx.Subscription;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read by initIntent; callers must store the title, URL, bean and banner
     * flag under exactly these names.
     */
    public static final String WEB_VIEW_ACTIVITY_TITLE = "title";
    public static final String WEB_VIEW_ACTIVITY_LOAD_URL = "url";

    public static final String WEB_VIEW_ACTIVITY_LOAD_BEAN = "data";

    /**
     * Extra key for the boolean kept in isBanner, which stays false when the caller sets no such
     * extra.
     */
    public static final String ISBANNER = "is_banner";

    /**
     * Created in initView and null before that, which is why onLogin checks it before reloading.
     */
    private WebView webView;

    private boolean isBanner = false;

    private String title = "";

    private String url = "";

    /**
     * Released and set to null in onDestroy when it is non-null.
     */
    private Subscription subscription;


    // 加载后是否监听用户的登录与退出的事件.
    // true. 监听
    // override, 子类根据情况进行调整.
    @Override
    protected boolean watchLoginStatus() {
        return true;
    }

    @Override
    public void onLogin(LoginData loginData) {
        // Reloads the original Intent URL rather than the current page, so that getUrl can now
        // fill in the logged-in account. The null check skips the reload when initView has not
        // created the WebView yet.
        super.onLogin(loginData);
        if (webView != null) {
            showProgress();
            webView.loadUrl(getUrl(url));
        }
    }

    @Override
    public boolean leftBackClick() {
        return true;
    }

    @Override
    public void leftBackEvent() {
        super.leftBackEvent();
        // The parent handler runs first, then backFun may start MainActivity before this screen
        // finishes.
        backFun();
    }

    @Override
    protected int getRightBtnRes() {
        // The share icon is offered only when a bean was passed and its isShare value equals 2; in
        // every other case this returns -1.
        if (bean != null && bean.getIsShare() == 2) {
            return R.drawable.share_title_img;
        }
        return -1;
    }

    /**
     * Read from the Intent in initIntent; it is null when the caller passed no bean, and then
     * onRightBtnClick does nothing.
     */
    private HomeBannerBean bean;

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        if (bean != null) {
            Intent intent = new Intent(context, ShareActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A fresh bean gets only the title, image, description and share URL, so the original
            // bean is never handed on.
            HomeBannerBean shareBean = new HomeBannerBean();
            shareBean.setTitle(bean.getTitle());
            shareBean.setImgUrl(bean.getImgUrl());
            // A value containing "http" or "www" counts as absolute; anything else is treated as a
            // path, so "/a.html" becomes ApiHost.getURL() + "/a.html" before bannerShareUrl adds
            // "?" and perhaps a userId.
            if (StringUtil.isNotBlank(bean.getWebpageUrl()) && (bean.getWebpageUrl().contains("http") || bean.getWebpageUrl().contains("www")))
                shareBean.setWebpageUrl(bannerShareUrl(bean.getWebpageUrl()));
            else
                shareBean.setWebpageUrl(bannerShareUrl(ApiHost.getURL() + bean.getWebpageUrl()));

            shareBean.setDescription(bean.getDescription());
            intent.putExtra("share_data", shareBean);
            startActivity(intent);
        }
    }

    @Override
    public void onLogout() {
        super.onLogout();
        // Uses the original Intent URL with the account values cleared by logoutUrl, not the page
        // currently shown.
        webView.loadUrl(logoutUrl(url));
    }

    @Override
    protected String getUiTitle() {
        return title;
    }

    // 子类根据情况进行重写. 是否显示头部.
    // true. 显示头部
    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        title = getIntent().getStringExtra(WEB_VIEW_ACTIVITY_TITLE);
        // getStringExtra returns null when the extra is absent, and loadData needs url to be set
        // because getUrl calls contains on it.
        url = getIntent().getStringExtra(WEB_VIEW_ACTIVITY_LOAD_URL);
        isBanner = getIntent().getBooleanExtra(ISBANNER, false);
        bean = (HomeBannerBean) getIntent().getSerializableExtra(WEB_VIEW_ACTIVITY_LOAD_BEAN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_view;
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.web_view);
        // JavaScript must be on for the "native" bridge added below; a wide viewport with overview
        // mode makes the page fit the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setNeedInitialFocus(false);

        // Requests focus on each down and up touch so that page inputs can take focus; returning
        // false lets the WebView still handle the touch itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                        webView.requestFocusFromTouch();
                        break;
                }
                return false;
            }
        });
        webView.getSettings().setNeedInitialFocus(false);
        // Page scripts reach this object as "native", and only methods marked @JavascriptInterface
        // are callable.
        webView.addJavascriptInterface(new JavaScriptInterface(), "native");
        webView.setWebViewClient(new WebViewClient() {

                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         // Adding "?" first makes the later "&..." part land in
                                         // the query string, so "host/p" becomes
                                         // "host/p?&qq=app&userId=ACCOUNT" when it starts with
                                         // ApiHost.getURL(). The "qq=app" check keeps the suffix
                                         // from being added again when the rewritten URL comes
                                         // back through here.
                                         if ((url.contains("http") || url.contains("www")) && !url.contains("?"))
                                             url += "?";

                                         if (url.startsWith(ApiHost.getURL()) && !url.contains("qq=app"))
                                             url += "&qq=app&userId=" + User.getUserAccount();
                                         // tel: links open through ACTION_VIEW in a new task
                                         // instead of loading in the WebView.
                                         if (url.startsWith("tel:")) {
                                             Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                             startActivity(intent);
                                         } else {
                                             view.loadUrl(url);
                                         }
                                         // Returning true marks the navigation as handled, because
                                         // the rewritten URL has already been passed to
                                         // view.loadUrl.
                                         return true;
                                     }

                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                                         // Mirrors the String overload for the request-based
                                         // callback, reading the URL from the request on LOLLIPOP
                                         // and later.
                                         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                             String url = request.getUrl().toString();
                                             if ((url.contains("http") || url.contains("www")) && !url.contains("?"))
                                                 url += "?";
                                             if (url.startsWith(ApiHost.getURL()) && !url.contains("qq=app"))
                                                 url += "&qq=app&userId=" + User.getUserAccount();
                                             if (url.startsWith("tel:")) {
                                                 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                 intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                 startActivity(intent);
                                             } else {
                                                 view.loadUrl(url);
                                             }
                                         } else {
                                             view.loadUrl(request.toString());
                                         }
                                         return true;
                                     }

                                     @Override
                                     public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                         super.onPageStarted(view, url, favicon);
                                     }

                                     @Override
                                     public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                         super.onReceivedError(view, request, error);
                                     }

                                     @Override
                                     public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                         super.onReceivedHttpError(view, request, errorResponse);
                                     }

                                     @Override
                                     public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                         super.onReceivedSslError(view, handler, error);
                                         // Cancelling the handler stops the load of a page whose
                                         // certificate raised an error instead of showing it.
                                         handler.cancel();
                                     }

                                     @Override
                                     public void onPageFinished(WebView view, String url) {
                                         super.onPageFinished(view, url);
                                         // Hides the progress indicator that loadData or onLogin
                                         // showed before loading.
                                         dismissProgress();
                                         webView.requestFocus();
                                         // The page's own title is used only when the Intent gave
                                         // none; the local title variable shadows the field.
                                         if (StringUtil.isBlank(title)) {
                                             String title = view.getTitle();
                                             if (!TextUtils.isEmpty(title)) {
                                                 setUiTitle(title);
                                             }
                                         }
                                     }
                                 }
        );
        webView.setWebChromeClient(new WebChromeClient() {
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing drops the reference so nothing fires after the screen is gone.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        if (webView != null) {
            LogUtil.i("webview destroy do something");
            // Child views are removed now; the WebView itself is destroyed by the delayed
            // Runnable.
            webView.removeAllViews();
            // destroy after the zoom controls have timed out
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.destroy();
                }
            }, timeout);
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void loadData() {
        LogUtil.i("url:" + url);
        // The progress indicator stays visible until onPageFinished dismisses it.
        showProgress();
        webView.loadUrl(getUrl(url));
    }

    public String logoutUrl(String url) {
        // Only a URL that has "userId=" and contains the account or the id is changed. For example
        // "a?x=1&userId=123&y=2" with account 123 becomes "a?x=1&userId=&y=2".
        if (url.contains("userId=") && (url.contains(User.getUserAccount()) || url.contains(User.getUserId()))) {
            url = url.replace("userId=" + User.getUserAccount(), "userId=");
            url = url.replace("userId=" + User.getUserId(), "userId=");
        }
        return url;
    }

    public String getUrl(String url) {
        if ((url.contains("http") || url.contains("www")) && !url.contains("?"))
            url += "?";

        if ((url.contains("http") || url.contains("www")) && !url.contains("qq=app"))
            url += "&qq=app&userId=" + (User.isLogin() ? User.getLoginData().getUserAccount() : "");

        // fill the logged-in account into an empty userId parameter
        if ((url.contains("userId=&") || url.endsWith("userId=")) && User.isLogin() && !url.contains(User.getUserAccount()) && !url.contains(User.getUserId()))
            url = url.substring(0, url.indexOf("userId=") + "userId=".length()) + User.getLoginData().getUserAccount() + url.substring(url.indexOf("userId=") + "userId=".length(), url.length());
        // A URL still lacking "userId=" gets "&userId=ACCOUNT" appended, but only while logged in.
        // For example "page.html" becomes "page.html&userId=A".
        return !url.contains("userId=") && User.isLogin() ? url += "&userId=" + (User.isLogin() ? User.getLoginData().getUserAccount() : "") : url;
    }

    public String bannerShareUrl(String url) {
        // Gives http or www URLs a "?" so the appended parameter lands in the query string.
        if ((url.contains("http") || url.contains("www")) && !url.contains("?"))
            url += "?";
        return (bean != null && (url.contains("http") || url.contains("www")) && bean.getIsRelativeUser() == 2) ? url += "&userId=" + (User.isLogin() ? User.getLoginData().getUserAccount() : "") : url;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes this screen rather than stepping back through the WebView history.
        // When isExsitMianActivity reports no MainActivity, backFun opens it and the key is
        // consumed. Otherwise finish runs and the key still reaches the parent handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExsitMianActivity(MainActivity.class)) {
                backFun();
                return true;
            } else
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backFun() {
        if (!isExsitMianActivity(MainActivity.class)) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            // The static flag is set before startActivity so that MainActivity can read it when it
            // comes up.
            MainActivity.NEED_GOTO_PAGE_ONE = true;
            startActivity(mainIntent);
        }
        finish();
    }

    /**
     * Methods callable from page JavaScript; the platform runs them on a WebView thread, not the
     * main thread. Each one starts an app screen or finishes this one.
     */
    public final class JavaScriptInterface {

        @JavascriptInterface
        public void nativeToHome() {
            Intent mainIntent = new Intent(WebViewActivity.this, MainActivity.class);
            // Same as backFun but without finishing, so this page stays on the back stack below
            // MainActivity.
            MainActivity.NEED_GOTO_PAGE_ONE = true;
            startActivity(mainIntent);
        }

        @JavascriptInterface
        public void nativeToHomeFinance() {
            Intent mainIntent = new Intent(WebViewActivity.this, MainActivity.class);
            // Sets the page-two flag instead of the page-one flag before opening MainActivity.
            MainActivity.NEED_GOTO_PAGE_TWO = true;
            startActivity(mainIntent);
        }

        @JavascriptInterface
        public void nativeToLogin() {
            Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void nativeToBbin() {
            Intent intent = new Intent(WebViewActivity.this, InvestmentDetailsActivity.class);
            intent.putExtra("is_bbin", true);
            startActivity(intent);
        }

        @JavascriptInterface
        public void nativeToInvestmentDetails(String eid, double percent) {
            // A blank eid is ignored. Otherwise eid and percent are passed on, and this screen
            // finishes so back returns past it.
            if (StringUtil.isNotBlank(eid)) {
                Intent intent = new Intent(WebViewActivity.this, InvestmentDetailsActivity.class);
                intent.putExtra("eid", eid);
                intent.putExtra("percent", percent);
                startActivity(intent);
                WebViewActivity.this.finish();
            }
        }

        @JavascriptInterface
        public void nativeToBack() {
            finish();
        }

        @JavascriptInterface
        public void nativeRedCardTicket(int type) {
            Intent intent = new Intent(WebViewActivity.this, WelfareActivity.class);
            // The page's value is shifted down by one, so a page value of 1 reaches
            // WelfareActivity as 0.
            intent.putExtra("type", type - 1);
            startActivity(intent);
        }

        @JavascriptInterface
        public void nativeToLoginToUserCenter() {
            Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
            // Passes GOTO_DATA as 1 to LoginActivity, and this screen finishes behind it.
            intent.putExtra(LoginActivity.GOTO_DATA, 1);
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void nativeToLoginToUri(String uri) {
            Intent intent = new Intent(WebViewActivity.this, LoginActivity.class);
            // The URI from the page goes to LoginActivity unchanged under GOTO_DATA_URI.
            intent.putExtra(LoginActivity.GOTO_DATA_URI, uri);
            startActivity(intent);
        }

        @JavascriptInterface
        public void nativeToHomeNew(int page) {
            Intent mainIntent = new Intent(WebViewActivity.this, MainActivity.class);
            // Values 1 to 4 each set one MainActivity flag, and any other number falls back to
            // page one.
            if (page == 1) MainActivity.NEED_GOTO_PAGE_ONE = true;
            else if (page == 2) MainActivity.NEED_GOTO_PAGE_TWO = true;
            else if (page == 3) MainActivity.NEED_GOTO_PAGE_THREE = true;
            else if (page == 4) MainActivity.NEED_GOTO_PAGE_MY_ASSET = true;
            else MainActivity.NEED_GOTO_PAGE_ONE = true;
            startActivity(mainIntent);
        }

        @JavascriptInterface
        public void nativeToPage(String uri) {
            if (StringUtil.isNotBlank(uri) && uri.startsWith("fky://")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            }
        }
    }
}
