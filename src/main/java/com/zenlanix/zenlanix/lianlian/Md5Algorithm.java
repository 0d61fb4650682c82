/*
 * Singleton that produces the MD5 signature hex string for a parameter string and a key.
 */
package com.zenlanix.zenlanix.lianlian;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 签名：md5(content + "&key=" + key)，UTF-8，32 位小写十六进制
 */
public class Md5Algorithm {

    private static final Md5Algorithm INSTANCE = new Md5Algorithm();

    private Md5Algorithm() {
    }

    public static Md5Algorithm getInstance() {
        return INSTANCE;
    }

    public String sign(String content, String key) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // Example: content "a=1" with key "k" hashes the UTF-8 bytes of "a=1&key=k".
            byte[] digest = md5.digest((content + "&key=" + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps a negative byte into 0-255, so -1 prints as "ff", and
                // %02x pads small values, so 10 prints as "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on the Java platform, so this is not expected to happen
            // in practice.
            throw new IllegalStateException(e);
        }
    }
}
