/*
 * Shows a locally stored start-up ad image full screen for a few seconds, then opens MainActivity,
 * or WebViewActivity when the ad is tapped. initIntent reads the HomeBannerBean passed under DATA
 * and finishes when there is none. initView loads the bitmap named by the bean's image and starts
 * a five-second countdown. That countdown updates the skip label and goes home near its end. Skip
 * and ad clicks arrive through onClickBtn, and onDestroy cancels the timer and recycles the
 * bitmap.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.LogUtil;

public class LoadingADActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller passes the HomeBannerBean to show.
     */
    public static final String DATA = "data_ad";

    @BindView(R.id.ad_layout)
    RelativeLayout adLayout;
    @BindView(R.id.skip_btn)
    TextView skipBtn;

    private MyCountDownTimer countDownTimer;

    private long startTime;
    private long endTime;
    /**
     * Kept after display so onDestroy can recycle it.
     */
    private Bitmap bitmap = null;

    private HomeBannerBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading_ad;
    }

    @Override
    protected void initIntent() {
        super.initIntent();
        bean = (HomeBannerBean) getIntent().getSerializableExtra(DATA);
        if (bean == null) {
            finish();
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initView() {
        // Five seconds in total with a tick every second; the timer is only started at the end of
        // initView.
        countDownTimer = new MyCountDownTimer(5 * 1000, 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true);
            SystemBarTintManager mTintManager = new SystemBarTintManager(this);
            mTintManager.setStatusBarTintEnabled(true);
            mTintManager.setStatusBarTintResource(R.color.transparent);
        }
        startTime = System.currentTimeMillis();

        // When the cached image cannot be loaded or is already recycled, its file is deleted and
        // the home screen opens at once.
        bitmap = ImageUtil.getLocalADPic(bean.getImg());
        if (bitmap != null && !bitmap.isRecycled()) {
            Drawable drawable = new BitmapDrawable(bitmap);
            adLayout.setBackground(drawable);
        } else {
            ImageUtil.deleteFile(bean.getImg());
            startHome();
        }

        countDownTimer.start();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared; all other window flags keep their
        // values.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    private void startHome() {
        startActivity(new Intent(this.getApplication(), MainActivity.class));
        LogUtil.i("starHome.....");
        finish();
    }

    /**
     * Opens the ad in WebViewActivity, with the bean's title as "title", its external_link_title
     * as "url" and the whole bean as "data"; this screen finishes either way.
     */
    private void ad() {
        if (bean != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("url", bean.getExternal_link_title());
            intent.putExtra("data", bean);
            startActivity(intent);
        }
        LogUtil.i("ad.....");
        finish();
    }

    @OnClick({R.id.skip_btn, R.id.ad_layout})
    public void onClickBtn(View v) {
        switch (v.getId()) {
            case R.id.skip_btn:
                // 进入首页
                startHome();
                break;
            case R.id.ad_layout:
                ad();
                break;
            default:
                break;
        }
    }

    /**
     * 计数器
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The quotient is whole seconds left, e.g. a tick at 4999 ms gives 4 and the label 跳过
            // 3s, then 3 and 2 show 2s and 1s, and the tick giving 1 opens the home screen
            // instead.
            if (millisUntilFinished / 1000 == 1) {
                startHome();
            } else {
                skipBtn.setText("跳过 " + (millisUntilFinished / 1000 - 1) + "s");
            }
        }

        @Override
        public void onFinish() {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from calling startHome or writing to skipBtn after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Recycling frees the bitmap's pixel memory; the isRecycled check avoids recycling it
        // twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
