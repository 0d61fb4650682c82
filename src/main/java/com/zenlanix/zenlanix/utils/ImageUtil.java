/*
 * Caches advert images on disk in an "ad" folder under the app's files directory, one file per
 * image address named by that address's hashCode. It also downloads other images through the API
 * client as a blocking call. writeResponseBodyToDisk fills the cache, getLocalADPic and
 * isExistsFile read it, and deleteFile drops an entry; every path goes through getFile.
 */
package com.zenlanix.zenlanix.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zenlanix.zenlanix.MyApplication;
import com.zenlanix.zenlanix.client.NetWorkClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 图片：广告图按图片地址保存在本地，验证码图从网络读取
 */
public class ImageUtil {

    /**
     * 本地广告图，没有时返回null
     */
    public static Bitmap getLocalADPic(String url) {
        return isExistsFile(url) ? BitmapFactory.decodeFile(getFile(url).getPath()) : null;
    }

    public static boolean isExistsFile(String url) {
        return StringUtil.isNotBlank(url) && getFile(url).exists();
    }

    public static void deleteFile(String url) {
        if (StringUtil.isNotBlank(url)) {
            getFile(url).delete();
        }
    }

    /**
     * 读取网络图片，在子线程调用。带会话cookie，验证码与会话对应
     */
    public static Bitmap returnBitMap(String url) {
        // toBlocking().first() waits for the download on the calling thread, and
        // try-with-resources closes the body afterwards; any exception is logged and gives null.
        try (ResponseBody body = NetWorkClient.getApiService().downloadPicFromNet(url).toBlocking().first()) {
            return BitmapFactory.decodeStream(body.byteStream());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeResponseBodyToDisk(String url, ResponseBody body) {
        File file = getFile(url);
        file.getParentFile().mkdirs();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy removes the partial file, so isExistsFile will not later report a
            // broken image as cached.
            file.delete();
            return false;
        }
    }

    private static File getFile(String url) {
        return new File(new File(MyApplication.getMyApplication().getFilesDir(), "ad"), String.valueOf(url.hashCode()));
    }
}
