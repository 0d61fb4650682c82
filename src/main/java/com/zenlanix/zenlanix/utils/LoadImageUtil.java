/*
 * Loads a banner image off the main thread and shows it scaled to the given size.
 */
package com.zenlanix.zenlanix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zenlanix.zenlanix.client.ApiHost;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 异步加载图片
 */
public class LoadImageUtil {

    /**
     * 加载banner图，相对地址取图片服务器；失败时保留默认图
     */
    public static void loadIconBanner(Context context, String url, final ImageView imageView, final int width, final int height) {
        // A blank address returns before any request, so the view keeps whatever image it already
        // has.
        if (!StringUtil.isNotBlank(url)) {
            return;
        }
        // An address that contains "http" anywhere is used as is; any other is appended to
        // ApiHost.getUrlOther(), e.g. "img/a.png" becomes that base followed by "img/a.png". The
        // download runs on the io scheduler, and the result is applied on the main thread.
        Observable.just(url.contains("http") ? url : ApiHost.getUrlOther() + url)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Bitmap>() {
                    @Override
                    public Bitmap call(String fullUrl) {
                        return ImageUtil.returnBitMap(fullUrl);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        // A null bitmap leaves the view's current image in place.
                        if (bitmap != null) {
                            imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, true));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("loadIconBanner:" + throwable);
                    }
                });
    }
}
