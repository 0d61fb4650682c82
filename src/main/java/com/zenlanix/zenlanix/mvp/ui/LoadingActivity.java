/*
 * Runs the start-up flow. It restores the saved login into User, then either shows a debug panel
 * for choosing the server address or goes straight to routing. Routing sends users who have not
 * seen the welcome guide to LoadingPageActivity, users with a cached start ad to
 * LoadingADActivity, and everyone else to MainActivity. For that last path, startMainActivity
 * first pads the splash to at least 1.5 s on an io thread. In debug mode routing waits for one of
 * three buttons, which may first change ApiHost's URLs; the Rx subscription is kept so onDestroy
 * can cancel a pending delay.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.data.LoginData;
import com.zenlanix.zenlanix.download.service.DownloadService;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.zenlanix.zenlanix.utils.Config;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.PropertiesUtil;
import com.zenlanix.zenlanix.utils.User;


import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoadingActivity extends BaseActivity {

    /**
     * startTime is set in initView and endTime when startMainActivity runs; their difference
     * decides how long the splash still waits.
     */
    private long startTime;
    private long endTime;
    private Subscription subscription;
    /**
     * Preference key for the last server address entered in the debug panel.
     */
    private static final String SERVER_IP = "server_ip";

    private View loadingView;

    private View environmentSelectView;

    private EditText inputIp;

    private PropertiesUtil propertiesUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true);
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(R.color.transparent);
        }
        loadingView = findViewById(R.id.loading_view);
        startTime = System.currentTimeMillis();

        // Created before getUserInfo and the debug panel, since both read saved values through it.
        propertiesUtil = new PropertiesUtil(this.getApplicationContext());
        getUserInfo();

        if (Config.DEBUG_MODE) {
            environmentSelectView = findViewById(R.id.loading_environment_select_view);
            environmentSelectView.setVisibility(View.VISIBLE);
            inputIp = (EditText) environmentSelectView.findViewById(R.id.environment_ip);
            // An empty result means no address was saved, so the field keeps its layout text.
            String serverIp = propertiesUtil.getString(SERVER_IP, "");
            if(!serverIp.equals("")) {
                inputIp.setText(serverIp);
            }
        }else {
            // 条转页面
            checkVersionAndStartHome();
        }
    }

    protected void getUserInfo() {
        // A stored id of -1 means no saved user; any other id rebuilds LoginData from the other
        // saved fields, each null when missing.
        int uid = propertiesUtil.getInt("userid", -1);
        if(uid != -1) {
            LoginData data = new LoginData();
            data.setId(uid);
            data.setUserAccount(propertiesUtil.getString("userAccount", null));
            data.setCardNumber(propertiesUtil.getString("cardNumber", null));
            data.setUserPassword(propertiesUtil.getString("userPassword", null));
            data.setUserPaypassword(propertiesUtil.getString("userPaypassword", null));
            data.setUserPhone(propertiesUtil.getString("userPhone", null));
            data.setUserRealname(propertiesUtil.getString("userRealname", null));
            User.setLoginData(data);
        } else {
            // Clears any login left in User so a start without a saved user has none.
            User.setLoginData(null);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void startMainActivity() {
        endTime = System.currentTimeMillis();

        subscription = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // E.g. if 400 ms passed since initView, the thread sleeps 1100 ms before emitting;
                // at 1500 ms or more it emits at once.
                long loadingTime = (endTime - startTime);
                if (1500 - loadingTime > 0) {
                    try {
                        Thread.sleep(1500 - loadingTime);
                        subscriber.onNext(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // An interrupted sleep still reaches startHome, through onError below.
                        subscriber.onError(e);
                    }
                } else {
                    subscriber.onNext(0);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<Integer>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                startHome();
            }

            @Override
            public void onNext(Integer integer) {
                startHome();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps a pending emission from opening MainActivity after this screen
        // is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void startHome() {
        startActivity(new Intent(this.getApplication(), MainActivity.class));
        finish();
    }

    /**
     * A running download only gets the URL queued; otherwise DownloadService is started with the
     * URL under "down_url".
     */
    private void download(String url) {
        if (DownloadService.isDownloading()) {
            DownloadService.addUrl(url);
        } else {
            Intent downLoadIntent = new Intent(LoadingActivity.this, DownloadService.class);
            downLoadIntent.putExtra("down_url", url);
            startService(downLoadIntent);
        }
    }

    private void checkVersionAndStartHome() {
        // The debug panel, if shown, and the loading view are hidden before leaving this screen.
        if(environmentSelectView != null && environmentSelectView.getVisibility() == View.VISIBLE) {
            environmentSelectView.setVisibility(View.GONE);
        }
        loadingView.setVisibility(View.GONE);
        // When welcome_guide_data is unset or false, LoadingPageActivity opens instead of any ad
        // or the main screen.
        if (propertiesUtil.getBoolean("welcome_guide_data", false)) {
            // The ad screen is used only when the file named by User.getAd(1) exists; the first
            // app-start entry of the loading ad data is passed as its bean.
            if (ImageUtil.isExistsFile(User.getAd(1))) {
                Intent intent = new Intent(this, LoadingADActivity.class);
                intent.putExtra(LoadingADActivity.DATA, User.getLoadingAdData().getAppStart().get(0));
                startActivity(intent);
                finish();
            } else {
                startMainActivity();
            }
        } else {
            startActivity(new Intent(this, LoadingPageActivity.class));
            finish();
        }
    }

    @OnClick({R.id.environment_ok, R.id.environment_test, R.id.environment_version})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.environment_ok:
                // The typed address becomes both ApiHost URLs and is saved under SERVER_IP to
                // prefill the field on the next debug start.
                String ip = inputIp.getText().toString();
                ApiHost.setURL(ip);
                ApiHost.setUrlOther(ip);
                propertiesUtil.setString(SERVER_IP, ip);
                checkVersionAndStartHome();
                break;
            case R.id.environment_test:
                // The test URL is applied for this run only and is not saved.
                ApiHost.setURL(ApiHost.TEST_URL);
                ApiHost.setUrlOther(ApiHost.TEST_URL);
                checkVersionAndStartHome();
                break;
            case R.id.environment_version:
                // Continues with whatever URLs ApiHost already holds.
                checkVersionAndStartHome();
                break;
        }
    }
}
