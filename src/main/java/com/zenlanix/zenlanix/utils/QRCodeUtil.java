/*
 * Draws a square QR code for text, black on white and about 200 dp on a side, with an optional
 * logo pasted over its centre.
 */
package com.zenlanix.zenlanix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码，中间放logo
 */
public class QRCodeUtil {

    /**
     * @return 二维码图片，内容为空或生成失败时返回null
     */
    public static Bitmap createBarCode(Context context, String content, Bitmap logo) {
        if (!StringUtil.isNotBlank(content)) {
            return null;
        }
        // dip2px makes the side depend on density, e.g. 600 px at density 3.0; the same value
        // sizes the matrix, the pixel array and the bitmap.
        int size = ScreenUtil.dip2px(context, 200);
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 高容错，中间的logo挡住的部分仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A margin of one module keeps the white border around the code narrow.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // The matrix is read as (x, y) but stored row by row, so index y*size+x holds
                    // column x of row y.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            if (logo != null) {
                // The logo takes a fifth of the side and is centred, e.g. for a 600 px code it is
                // 120 px wide and drawn at offset 240 on both axes.
                int logoSize = size / 5;
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(Bitmap.createScaledBitmap(logo, logoSize, logoSize, true),
                        (size - logoSize) / 2, (size - logoSize) / 2, null);
            }
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
