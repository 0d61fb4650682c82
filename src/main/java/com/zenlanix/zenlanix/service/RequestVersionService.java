/*
 * Unbound Android service that, each time it is started, sends two independent asynchronous
 * requests: an app version check and a fetch of ad content. The version check writes its result
 * into static fields of VersionInfoUtil and then broadcasts MainActivity.VERSION_UPDATE_CHANGE.
 * The ad fetch caches the response and downloads the first dialog image and the first start image
 * when they differ from what User.getAd returns. Requests run on background schedulers, results
 * are handled on the main thread, and errors are only logged.
 */
package com.zenlanix.zenlanix.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.zenlanix.zenlanix.MainActivity;
import com.zenlanix.zenlanix.R;
import com.zenlanix.zenlanix.bean.VersionBean;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.client.NetWorkClient;
import com.zenlanix.zenlanix.data.LoadingAdData;
import com.zenlanix.zenlanix.utils.ACache;
import com.zenlanix.zenlanix.utils.DeviceInfo;
import com.zenlanix.zenlanix.utils.ImageUtil;
import com.zenlanix.zenlanix.utils.LogUtil;
import com.zenlanix.zenlanix.utils.StringUtil;
import com.zenlanix.zenlanix.utils.User;
import com.zenlanix.zenlanix.utils.VersionInfoUtil;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RequestVersionService extends Service {

    /**
     * The service itself, used as the Context for the version lookup, broadcasts and resources.
     */
    private Context mContext = this;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only through start commands.
        return null;
    }

    public RequestVersionService() {
        super();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command begins a new round of both requests; nothing here stops rounds from
        // overlapping.
        startRequestVersion();
        // The return value comes from the base Service default; stopSelf is never called in this
        // class, so the service stays started after the requests finish.
        return super.onStartCommand(intent, flags, startId);
    }

    private void startRequestVersion() {
        LogUtil.i("RequestVersionService startRequestVersion");
        // The ad request does not wait for the version check; both are in flight at once.
        requestUpdateApp();
        loadingAD();
    }

    public void requestUpdateApp() {
        // Final so the callback records the same installed version code that was sent to the
        // server.
        final int versionCode = VersionInfoUtil.getVersionCode(mContext);
        // Sends the channel name derived from DeviceInfo.channelname, the fixed string "1" and the
        // local version code as a string.
        NetWorkClient.getApiService().getAppNewVersion(StringUtil.channelName(DeviceInfo.channelname),"1",String.valueOf(versionCode))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<VersionBean>() {
                    @Override
                    public void call(VersionBean versionBean) {
                        // Applied only when the response exists, its code is "200" and its update
                        // field is "1"; any other response is ignored and the static fields keep
                        // their earlier values.
                        if (versionBean != null && "200".equals(versionBean.getCode()) && "1".equals(versionBean.getUpdate())) {
                            VersionInfoUtil.localVersionCode = versionCode;
                            // A non-numeric version code makes parseInt throw after
                            // localVersionCode is already set; RxJava 1 then passes the exception
                            // to the error action below.
                            VersionInfoUtil.serviceVersionCode = Integer.parseInt(versionBean.getVersionCode());
                            VersionInfoUtil.versionRemark = versionBean.getVersionRemark();
                            VersionInfoUtil.updateFag = versionBean.getUpdateFag();
                            // An absolute URL starting with "http" is kept, a relative path such
                            // as "/app.apk" becomes ApiHost.getURL() + "/app.apk", and a blank one
                            // becomes the empty string.
                            if (StringUtil.isNotBlank(versionBean.getVersionUrl())) {
                                if (versionBean.getVersionUrl().startsWith("http")) {
                                    VersionInfoUtil.versionUrl = versionBean.getVersionUrl();
                                } else {
                                    VersionInfoUtil.versionUrl = ApiHost.getURL() + versionBean.getVersionUrl();
                                }
                            } else {
                                VersionInfoUtil.versionUrl = "";
                            }
                            // Sent only after every field is written, so a receiver reading
                            // VersionInfoUtil sees the complete update info; no broadcast goes out
                            // when no update is reported.
                            mContext.sendBroadcast(new Intent(MainActivity.VERSION_UPDATE_CHANGE));

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are logged and not retried.
                        LogUtil.i("version_update:" + throwable);

                    }
                });
    }

    public void loadingAD() {
        // Requests ad content with the fixed argument "1.1".
        NetWorkClient.getApiService().getAdContentList("1.1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoadingAdData>() {
                    @Override
                    public void call(LoadingAdData resultData) {
                        if (resultData != null && "200".equals(resultData.getCode())) {
                            // The whole response is cached under "loading_ad_data" before any
                            // image is checked, so the cache holds it even if a download fails.
                            ACache.get().put("loading_ad_data", resultData);
                            // Only the first entry of each list is used.
                            if (resultData.getAppDialogs() != null && resultData.getAppDialogs().size() > 0 && StringUtil.isNotBlank(resultData.getAppDialogs().get(0).getImg())) {
                                // The value stored for key 2 is compared with the new dialog image
                                // path.
                                String ad = User.getAd(2);
                                // Downloads when nothing is stored or the stored value differs
                                // from the new path.
                                if (!StringUtil.isNotBlank(ad) || !ad.equals(resultData.getAppDialogs().get(0).getImg())) {
                                    // The previously stored file is deleted before its replacement
                                    // is fetched.
                                    ImageUtil.deleteFile(ad);
                                    downloadAD(resultData.getAppDialogs().get(0).getImg());

                                }
                            }
                            if (resultData.getAppStart() != null && resultData.getAppStart().size() > 0 && StringUtil.isNotBlank(resultData.getAppStart().get(0).getImg())) {
                                String ad = User.getAd(1);
                                // Same rule as the dialog image, plus a new download when
                                // ImageUtil reports the stored file missing.
                                if (!StringUtil.isNotBlank(ad) || !ad.equals(resultData.getAppStart().get(0).getImg()) || !ImageUtil.isExistsFile(ad)) {
                                    ImageUtil.deleteFile(ad);
                                    downloadAD(resultData.getAppStart().get(0).getImg());
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.i("loading_AD:" + throwable);
                    }
                });
    }

    public void downloadAD(final String url) {
        // A blank URL is ignored, and no request is made.
        if (StringUtil.isNotBlank(url)) {
            // A URL containing "http" anywhere is used unchanged; otherwise ApiHost.getUrlOther()
            // is prefixed, so "img/a.png" becomes getUrlOther() + "img/a.png". This request runs
            // on a new thread, not on the io scheduler.
            NetWorkClient.getApiService().downloadPicFromNet(url.contains("http") ? url : ApiHost.getUrlOther() + url).subscribeOn(Schedulers.newThread())
                    .map(new Func1<ResponseBody, Bitmap>() {
                        @Override
                        public Bitmap call(ResponseBody responseBody) {
                            // The original url argument, not the resolved request URL, is passed
                            // to the disk writer.
                            if (ImageUtil.writeResponseBodyToDisk(url, responseBody)) {
                                LogUtil.i("loading_AD:success" + ApiHost.getUrlOther() + url);
                            }
                            // The map step is there only to write the file; RxJava 1 allows a null
                            // item, so the subscriber receives null.
                            return null;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Bitmap>() {
                        // Both callbacks do nothing; having an error action keeps a failed
                        // download from being raised as OnErrorNotImplementedException.
                        @Override
                        public void call(Bitmap resultData) {
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Returns the soft_update_info string resource when remarks is blank according to
     * StringUtil.isNotBlank, otherwise remarks unchanged.
     */
    private String getVersionRemark(String remarks) {
        if (!StringUtil.isNotBlank(remarks)) {
            return mContext.getResources().getString(R.string.soft_update_info);
        } else {
            return remarks;
        }

    }
}
