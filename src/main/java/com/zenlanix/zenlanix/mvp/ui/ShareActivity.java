/*
 * Shows a share sheet for the HomeBannerBean passed in the intent and sends it through the WX API
 * as a web page message. initIntent reads the bean and preloads default thumbnail bytes. A share
 * button stores its target in type, then either shares at once or, when the bean has an image URL,
 * downloads the image on a worker thread. That thread leaves compressed bytes in resultArray and
 * the bitmap in mBitmap, then messages handler, which calls share with the saved type on the main
 * thread. onDestroy recycles the downloaded bitmap and detaches the API.
 */
package com.zenlanix.zenlanix.mvp.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.HomeBannerBean;
import com.zenlanix.zenlanix.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Share sheet for a HomeBannerBean passed under WX_SHARE. Either share button sends it as a web page
 * message, to a chat (type 0) or to the timeline (type 1).
 */
public class ShareActivity extends BaseActivity {
    public static final String SOURCE = "source";
    public static final String WX_SHARE = "share_data";
    public static final String SOURCE_DETAILS = "source_details";//商品详情
    public static final String SOURCE_SHOP = "source_shop";//商品

    /**
     * Thumbnail byte limit: 2 * 16 * 1024 = 32768 bytes, checked by the compression loop in
     * runnable.
     */
    public static final int IMAGE_SIZE = 2 * 16 * 1024;

    @BindView(R.id.cancel_share)
    TextView cancelShare;
    @BindView(R.id.share_content_layout)
    LinearLayout shareContentLayout;
    public String source;
    private IWXAPI wxApi;
    private HomeBannerBean shareData;
    /**
     * Share target chosen by the last share button: 0 chat, 1 timeline, -1 none yet; handler reads
     * it once the download ends.
     */
    private int type = -1;
    /**
     * Thumbnail bytes: the default drawable's JPEG from initIntent, replaced by the downloaded
     * image's bytes when that image decodes.
     */
    private byte[] resultArray = null;
    /**
     * Non-null only after a download whose data decoded; only in that case does share send
     * resultArray.
     */
    private Bitmap mBitmap = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        source = intent.getStringExtra(SOURCE);
        shareData = (HomeBannerBean) intent.getSerializableExtra(WX_SHARE);
        // Runs before the null check, so resultArray holds the default bytes even when no bean was
        // passed.
        getDefaultImage();
        if (shareData == null) {
            Toast.makeText(context, "未传分享参数", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Any touch that no child view consumes closes the sheet. This is also the way out when
     * shareData is null.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.cancel_share, R.id.share_content_layout, R.id.share_wx_friend_btn, R.id.share_circle_friends_btn})
    public void onClickView(View view) {
        // With no bean, every click is ignored, cancel included.
        if (shareData != null) {
            switch (view.getId()) {
                case R.id.cancel_share:
                    finish();
                    break;
                case R.id.share_content_layout:
                    finish();
                    break;
                case R.id.share_wx_friend_btn:
                    // The two share cases differ only in the value stored in type; the progress
                    // shown here is dismissed in share or in handler.
                    if (wxApi.isWXAppInstalled()) {
                        type = 0;
                        showProgress();
                        if (StringUtil.isNotBlank(shareData.getImgUrl())) {
                            // Each tap starts its own download thread; type is read only when that
                            // thread's message reaches handler.
                            new Thread(runnable).start();
                        } else {
                            share(type);
                        }
                    } else {
                        Toast.makeText(context, "未安装", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.share_circle_friends_btn:
                    if (wxApi.isWXAppInstalled()) {
                        type = 1;
                        showProgress();
                        if (StringUtil.isNotBlank(shareData.getImgUrl())) {
                            new Thread(runnable).start();
                        } else {
                            share(type);
                        }
                    } else {
                        Toast.makeText(context, "未安装", Toast.LENGTH_SHORT).show();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 0 targets a chat session; any other value targets the timeline. A downloaded bitmap goes as
     * its compressed bytes; without a usable one, for example after onDestroy recycled it, the
     * bundled default thumbnail is used.
     */
    private void share(int toWhere) {
        dismissProgress();
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = shareData.getWebpageUrl();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = shareData.getTitle();
        msg.description = shareData.getDescription();
        if (mBitmap != null && !mBitmap.isRecycled()) {
            msg.thumbData = resultArray;
        } else {
            msg.setThumbImage(getDefaultBitmap());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any value other than 0 goes to the timeline, so only 0 selects a chat.
        if (toWhere == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        boolean result = wxApi.sendReq(req);
        // When sendReq returns false the sheet stays open.
        if (result) {
            finish();
        }
    }

    private void getDefaultImage() {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.share_default_img)).getBitmap();
            // Quality 100 JPEG of the bundled image; the IOException caught below can only come
            // from close here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            resultArray = baos.toByteArray();
            baos.close();
        } catch (IOException e) {
        }
    }

    private Bitmap getDefaultBitmap() {
        return ((BitmapDrawable) getResources().getDrawable(R.drawable.share_default_img)).getBitmap();
    }

    /**
     * Created with the activity on the main thread, so handleMessage, and through it share, runs
     * there; the message carries nothing, and only type decides what happens.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissProgress();
            switch (type) {
                case 0:
                    share(0);
                    break;
                case 1:
                    share(1);
                    break;

                // type -1 means no share button has set a target, so nothing is sent.
                default:
                    break;
            }

        }

    };

    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Runs on a worker thread. Whether the download succeeds or throws a
            // MalformedURLException or IOException, the thread ends by messaging handler, so the
            // progress is dismissed and share runs with the default thumbnail if nothing decoded.
            HttpURLConnection conn = null;
            try {
                URL url = new URL(shareData.getImgUrl());
                //打开网络连接
                conn = (HttpURLConnection) url.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream input = conn.getInputStream();//得到网络返回的输入流
                // decodeStream returns null for data it cannot decode, and share() then uses the
                // default bitmap. The bitmap is kept in mBitmap only once compressed, so onDestroy
                // cannot recycle it while this thread still uses it.
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                // 返回内容无法解码为图片时不生成缩略图
                if (bitmap != null) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                    int options = 100;
                    // Re-encodes at qualities 100, 90, down to 20 until the bytes fit IMAGE_SIZE;
                    // the loop stops when options reaches 10, so if quality 20 is still over 32768
                    // bytes those bytes are kept. Example: if the quality 90 encoding is 30000
                    // bytes, the passes run at 100 and 90 and the loop stops with 30000 bytes.
                    while (output.toByteArray().length > IMAGE_SIZE && options != 10) {
                        output.reset(); //清空output
                        /*
                         * 按options%压缩，把压缩后的数据存放到output中
                         */
                        bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
                        options -= 10;//每次都减少10
                    }
                    resultArray = output.toByteArray();
                    output.close();
                }
                mBitmap = bitmap;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            // Sent after the finally block, so the connection is already closed when share runs.
            handler.sendMessage(new Message());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRecycled check keeps a bitmap from being recycled twice.
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        if (wxApi != null) {
            // Releases the API object created in onCreate.
            wxApi.detach();
        }
    }


}
