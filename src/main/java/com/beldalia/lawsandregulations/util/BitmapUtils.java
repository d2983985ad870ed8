/*
 * Encodes a Bitmap into PNG bytes in memory, and can recycle the bitmap once its pixels have been
 * written to the stream.
 */
package com.beldalia.lawsandregulations.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 将图片处理为无损PNG字节数组
     * @param bitmap 原图Bitmap
     * @param recycle  是否回收bitmap
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //第一个参数是压缩格式，第二个参数是0-100的质量值（PNG为无损格式，该值无效），第三个参数是输出流
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // Recycling comes after compress because compress still reads the pixels; the bytes
        // already in the stream are not affected.
        if (recycle) {
            bitmap.recycle();
        }
        byte[] pngBytes = baos.toByteArray();
        try{
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  pngBytes;
    }
}
