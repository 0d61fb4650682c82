/*
 * Prize wheel screen. A Timer posts a message to a main-thread Handler every 500 ms to swap the
 * light image. Each tap on the pointer spins the wheel by a random number of laps plus an angle,
 * starting from where the last spin stopped. When a spin ends, a toast shows the prize read from
 * the final angle, and the look button opens a web page of results.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.utils.User;

import java.util.Timer;
import java.util.TimerTask;

public class LotteryWheelActivity extends BaseActivity {
    @BindView(R.id.light)
    ImageView lightIv;
    @BindView(R.id.point)
    ImageView pointIv;
    @BindView(R.id.main_wheel)
    ImageView wheelIv;
    /**
     * Used both as the light blink period and as the length of one lap of the spin, in
     * milliseconds.
     */
    private static final long ONE_WHEEL_TIME = 500L;
    private boolean lightsOn = true;
    /**
     * Grows by every spin and is never reset; only its value mod 360 picks the prize.
     */
    private int startDegree = 0;
    /**
     * The spin code draws its index as (int)(Math.random() * 4), which matches these four entries.
     */
    private int[] laps = {5, 7, 10, 15};
    /**
     * Entry 1, 51, also serves as the slice width when the prize is looked up.
     */
    private int[] angles = {0, 51, 120, 180, 240, 300};
    /**
     * Seven prizes, indexed by slice number from the wheel's resting angle.
     */
    private String[] lotteryStr = {"定制u盘", "定制保温杯", "手机流量100M", "手机流量500M", "Fiat钥匙扣", "5元现金券", "蜘蛛网电影30元券"};

    @Override
    protected int getLayoutId() {
        return R.layout.lottery_wheel_layout;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean showCommentHeader() {
        return true;
    }

    @Override
    protected String getUiTitle() {
        return getResources().getString(R.string.draw);
    }

    @Override
    protected void initView() {
        flashLights();
        pointIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Math.random() is below 1, so the index stays within 0 to 3.
                int lap = laps[(int) (Math.random() * 4)];
                int angle = angles[(int) (Math.random() * angles.length)];
                int spinDegrees = lap * 360 + angle;
                // Rotates about the image centre, starting where the last spin stopped. Example:
                // lap 7 and angle 120 give spinDegrees 2640.
                RotateAnimation rotateAnimation = new RotateAnimation(startDegree, startDegree + spinDegrees, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                startDegree = startDegree + spinDegrees;
                // Every angle is below 360, so the integer division adds 0; lap 7 gives 7 × 500 =
                // 3500 ms.
                long turns = lap + angle / 360;
                rotateAnimation.setDuration(turns * ONE_WHEEL_TIME);
                // Keeps the wheel at its final angle; without this it would jump back when the
                // animation ends.
                rotateAnimation.setFillAfter(true);
                rotateAnimation.setInterpolator(LotteryWheelActivity.this, android.R.anim.accelerate_decelerate_interpolator);
                rotateAnimation.setAnimationListener(animationListener);
                // A tap during a spin starts a new animation from the already-updated startDegree,
                // and this replaces the running one.
                wheelIv.startAnimation(rotateAnimation);
            }
        });
    }

    private Animation.AnimationListener animationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Example: startDegree 2640 → 2640 % 360 = 120 → 120 / 51 = 2 → lotteryStr[2]. The last
            // slice also takes the 357–359 degrees past seven widths.
            String prize = lotteryStr[Math.min((startDegree % 360) / angles[1], lotteryStr.length - 1)];
            Toast.makeText(LotteryWheelActivity.this, prize, Toast.LENGTH_LONG).show();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may change the
     * light image; message 0 flips between the two drawables.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (lightsOn) {
                        lightIv.setImageResource(R.drawable.light_img);
                        lightsOn = false;
                    } else {
                        lightIv.setImageResource(R.drawable.light_img2);
                        lightsOn = true;
                    }
                    break;
            }
        }
    };

    private Timer timer;

    /**
     * The timer thread cannot touch views, so each tick only posts message 0 to the handler, first
     * at once and then every 500 ms.
     */
    private void flashLights() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        };
        timer.schedule(timerTask, 0, ONE_WHEEL_TIME);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks before the activity is torn down.
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.look_btn})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.look_btn:
                //查看中奖结果
                Intent intent = new Intent(context, WebViewActivity.class);
                // The flag is added because the start goes through the shared context field.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", getResources().getString(R.string.look_luckdraw));
                // The results page URL is built from the API host's H5 base and the current user's
                // id.
                intent.putExtra("url", ApiHost.getUrlH5() + "uziNewsdetail.do?chid=177&userId=" + User.getUserId() + "&qq=app");
                context.startActivity(intent);
                break;
        }
    }
}
