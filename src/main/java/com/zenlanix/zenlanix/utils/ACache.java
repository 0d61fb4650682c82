/*
 * A disk cache that stores one Java-serialized value per key, each in its own file under the app's
 * cache directory, with a deadline long written ahead of the object. get(Context) builds a new
 * instance on each call, while the static get() returns whatever setCache stored, and null until
 * it is set. Reads check the deadline first and delete expired files.
 */
package com.zenlanix.zenlanix.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 磁盘缓存：按key保存可序列化的对象（字符串也是），可设置保存时间（秒）
 */
public class ACache {

    private static ACache cache;

    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        // Every instance points at the same ACache directory, so separate instances see each
        // other's files.
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * 全局缓存，MyApplication启动时设置
     */
    public static ACache get() {
        return cache;
    }

    public static void setCache(ACache aCache) {
        cache = aCache;
    }

    public void put(String key, Serializable value) {
        // A saveTime of -1 means the value never expires.
        put(key, value, -1);
    }

    /**
     * @param saveTime 保存的时间，单位：秒；小于0时不过期
     */
    public void put(String key, Serializable value, int saveTime) {
        // Example: saveTime 60 at time T gives a deadline of T + 60000 ms; any negative value
        // gives Long.MAX_VALUE, so the expiry check never passes.
        long deadline = saveTime < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + saveTime * 1000L;
        // The directory is created on every write, in case it was never made or the cache was
        // cleared.
        cacheDir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(deadline);
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有、已过期或读不出时返回null
     */
    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The deadline is read first, in the same order put wrote it.
            if (in.readLong() < System.currentTimeMillis()) {
                // The stream is closed before the file is deleted, so the file is not held open
                // during the delete.
                in.close();
                remove(key);
                return null;
            }
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAsString(String key) {
        Object value = getAsObject(key);
        // A stored value that is not a String also gives null.
        return value instanceof String ? (String) value : null;
    }

    public boolean remove(String key) {
        return file(key).delete();
    }

    private File file(String key) {
        // The file name is the key's hashCode, so keys with equal hash codes share one file and
        // the later put replaces the earlier value; a null key throws.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }
}
