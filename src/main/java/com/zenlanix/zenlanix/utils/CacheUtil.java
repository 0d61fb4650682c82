/*
 * Thin static wrapper over one shared ACache, obtained when the class loads: puts store a
 * Serializable under a key with an expiry in seconds, and gets read it back by key. The TIME_
 * constants give those second counts, for example TIME_DAY = 86400.
 */
package com.zenlanix.zenlanix.utils;

import java.io.Serializable;

/**
 * 缓存数据
 */
public class CacheUtil {
    private static ACache aCache = ACache.get();

    public static final int TIME_HOUR = 60 * 60;
    public static final int TIME_MINUTE = 60;
    public static final int TIME_DAY = 24 * 60 * 60;


    /**
     * 1.缓存可以被序列化的对象。被缓存的对象必须实现Serializable接口
     * @param key
     * @param obj
     * @param saveTimeSecond 保存的时间，单位：秒
     */
    public static void putSerializableCache(final String key, Serializable obj, final int saveTimeSecond) {
        aCache.put(key, obj, saveTimeSecond);
    }

    /**
     * 获取可以被序列化的对象
     * @param key
     */
    public static Object getSerializableCache(final String key) {
        return aCache.getAsObject(key);
    }

}
